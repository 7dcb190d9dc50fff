// Stand-in for AndroidX Credentials' get-credential controller (its callback executor) under the name the tree calls it.
package retrieval;

import java.util.concurrent.Executor;


public interface RequestController {
    Executor callbackExecutor();
}
