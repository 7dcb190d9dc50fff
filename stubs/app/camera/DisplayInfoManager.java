// Stand-in for camera-pipe-integration's DisplayInfoManager: the default display's real size.
package app.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

public class DisplayInfoManager {
    public final Context context;

    public DisplayInfoManager(Context context) {
        this.context = context;
    }

    public Size getDisplaySize() {
        Display display = context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
        Point size = new Point();
        display.getRealSize(size);
        return new Size(size.x, size.y);
    }
}
