// Stand-in for AndroidX Credentials' create-credential controller (its callback executor) under the name the tree calls it.
package creation;

import java.util.concurrent.Executor;


public interface CreateController {
    Executor callbackExecutor();
}
