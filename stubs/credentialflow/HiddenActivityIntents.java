// Stand-in for AndroidX Credentials' hidden-activity intent set-up under the name the tree calls it.
package credentialflow;

import android.content.Intent;
import android.os.Parcelable;


public final class HiddenActivityIntents {
    private HiddenActivityIntents() {
    }

    public static void prepare(Object receiver, Intent intent, String type) {
        intent.putExtra("TYPE", type);
        if (receiver instanceof Parcelable) {
            intent.putExtra("RESULT_RECEIVER", (Parcelable) receiver);
        }
    }
}
