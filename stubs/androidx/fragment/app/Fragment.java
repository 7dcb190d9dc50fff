// Stand-in for AndroidX's Fragment (androidx.fragment.app.Fragment): its activity-result callback.
package androidx.fragment.app;

import android.content.Intent;

public class Fragment {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
