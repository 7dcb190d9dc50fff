// Stand-in for AndroidX/Guava's AsyncFunction under the name the tree calls it.
package app.arch;

import app.async.PendingResult;


public interface Transform {
    PendingResult apply(Object input);
}
