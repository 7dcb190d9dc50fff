// Stand-in for a main-thread handler holder under the name the tree calls it.
package mainthread;

import android.os.Handler;
import android.os.Looper;


public class MainHandlerContext {
    public Handler handler = new Handler(Looper.getMainLooper());
}
