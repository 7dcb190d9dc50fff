// Stand-in for CameraX camera2's CameraPipe.Config (its application context).
package app.orientation;

import android.content.Context;

public class OrientationSource {
    public Context context;
}
