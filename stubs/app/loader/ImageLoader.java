// Stand-in for an image-loading library's request bookkeeping under the name the tree calls it.
package app.loader;

import java.util.HashMap;


public final class ImageLoader {
    public static final Object LOCK = new Object();
    public static final HashMap requests = new HashMap();
    public static int runningCount;

    private ImageLoader() {
    }

    public static void release(LoadRequest request) {
        requests.values().remove(request);
    }
}
