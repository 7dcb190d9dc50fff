// Stand-in for a camera-pipe graph entry type (androidx.camera.camera2.pipe), used only as a type.
package pipe;

public interface GraphEntry {
}
