// Stand-in for a CameraX camera2 Dagger module holding the camera's metadata.
package camera.info;

public class CameraInfoProvider {
    public Object info;
}
