// Stand-in for a CameraX holder value, a type only.
package app.camera2;

public interface Holder {
}
