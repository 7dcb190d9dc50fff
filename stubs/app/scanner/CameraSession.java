// Stand-in for mobile_scanner's bound camera under the name the tree calls it.
package app.scanner;

import app.device.CameraHandle;


public class CameraSession {
    public CameraHandle camera;
}
