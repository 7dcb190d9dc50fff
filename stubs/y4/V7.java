// Stand-in for ML Kit's ITextRecognizer AIDL proxy (y4.V7) over a remote binder.
package y4;

import android.os.IBinder;

public final class V7 extends n4.a_2 {
    public V7(IBinder remote) {
        super(remote, "com.google.mlkit.vision.text.aidls.ITextRecognizer", 0);
    }
}
