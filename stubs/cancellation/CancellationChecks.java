// Stand-in for AndroidX Credentials' cancellation check under the name the tree calls it.
package cancellation;

import android.os.CancellationSignal;


public final class CancellationChecks {
    private CancellationChecks() {
    }

    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
