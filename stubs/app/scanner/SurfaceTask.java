// Stand-in for mobile_scanner's surface result listener (a merged consumer) under the name the tree calls it.
package app.scanner;

import android.view.Surface;


public class SurfaceTask {
    public final int kind;
    public final Surface surface;

    public SurfaceTask(int kind, Surface surface) {
        this.kind = kind;
        this.surface = surface;
    }
}
