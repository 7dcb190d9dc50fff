// Stand-in for CameraX's Camera2CameraControlImpl under the name the tree calls it: its linear zoom.
package app.capture;

public class ControlImpl implements CameraControl {
    public float linearZoom;

    public void setLinearZoom(float linearZoom) {
        // Stores any value with no range check and returns nothing, unlike CameraX, whose
        // setLinearZoom returns a future that fails for values outside 0 to 1.
        this.linearZoom = linearZoom;
    }
}
