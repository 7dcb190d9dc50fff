// Play services' TaskExecutors under its obfuscated name: a (MAIN_THREAD) runs on the main looper.
package F4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class m_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;

    private m_2() {
    }
}
