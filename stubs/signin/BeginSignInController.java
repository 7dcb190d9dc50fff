// Stand-in for AndroidX Credentials' BeginSignIn controller under the name the tree calls it.
package signin;

import android.content.Context;
import java.util.concurrent.Executor;


public class BeginSignInController {
    public Context context;
    public Object receiver;
    public Executor executor = Runnable::run;

    public Executor getExecutor() {
        return executor;
    }
}
