// kotlinx.coroutines' Job.Key (the Job element's context key) under the name the tree calls it.
package jobs;

import kotlinx.coroutines.Job;

public final class JobKey {
    public static final Object INSTANCE = Job.Key;

    private JobKey() {
    }
}
