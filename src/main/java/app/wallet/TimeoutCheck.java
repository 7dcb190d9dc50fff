/*
 * Cancellation test for one request: returns true once BioStorage.lastDeadline reaches or passes
 * this deadline.
 */
package app.wallet;

import kotlin.jvm.functions.Function0;

public final class TimeoutCheck implements Function0 {
    public final long deadline;

    public TimeoutCheck(long deadline) {
        this.deadline = deadline;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.deadline <= BioStorage.lastDeadline);
    }
}
