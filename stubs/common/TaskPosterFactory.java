// Stand-in for Media3's Clock.createHandler(Looper, Callback) under the name the tree calls it.
package common;

import android.os.Looper;

public interface TaskPosterFactory {
    TaskPoster create(Looper looper, Object callback);
}
