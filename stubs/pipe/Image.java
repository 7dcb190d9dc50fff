// Stand-in for camera-pipe's ImageWrapper (androidx.camera.camera2.pipe.media), used only as a type.
package pipe;

public interface Image {
}
