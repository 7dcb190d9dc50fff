// Stand-in for an image-loading library's task queue under the name the tree calls it.
package app.loader;

import java.util.HashMap;
import java.util.HashSet;


public class LoadQueue {
    public boolean shutDown;
    public final HashSet running = new HashSet();
    public final HashSet completed = new HashSet();
    public final HashMap resultsByKey = new HashMap();

    public void notifyTask(LoadTask task) {
    }
}
