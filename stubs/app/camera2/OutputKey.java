// Stand-in for a CameraX registry key under the name the tree calls it.
package app.camera2;

public class OutputKey {
    public Object id;
}
