// kotlinx.coroutines JobSupport's parent-handle field updater (PARENT_HANDLE) under the name the
// tree calls it; reads the handle through JobSupport.
package jobs;

import kotlinx.coroutines.JobSupport;

public final class CancellableContinuation {
    public static final CancellableContinuation PARENT_HANDLE = new CancellableContinuation();

    private CancellableContinuation() {
    }

    public Object get(Object job) {
        return ((JobSupport) job).getParentHandle$kotlinx_coroutines_core();
    }
}
