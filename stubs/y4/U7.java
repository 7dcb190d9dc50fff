// Stand-in for ML Kit's ITextRecognizerCreator AIDL interface (y4.U7).
package y4;

import android.os.IInterface;

public interface U7 extends IInterface {
}
