// Stand-in for AndroidX Credentials' sign-in intent controller under the name the tree calls it.
package signinintent;

import android.content.Context;
import java.util.concurrent.Executor;


public class SignInIntentController {
    public Context context;
    public Object receiver;
    public Executor executor = Runnable::run;

    public Executor getExecutor() {
        return executor;
    }
}
