// Stand-in for camera-pipe's VirtualCameraManager event channel holder under the name the tree calls it.
package pipeline;

import media.MediaHolder;


public class CameraTracker {
    public MediaHolder events = new MediaHolder();
}
