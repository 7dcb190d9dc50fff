// Stand-in for AndroidX/Guava's AsyncFunction under the name the tree calls it.
package app.arch;

import com.google.common.util.concurrent.ListenableFuture;


public interface Transform {
    ListenableFuture apply(Object input);
}
