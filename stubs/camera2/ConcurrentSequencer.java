// Stand-in for CameraX camera-pipe's concurrent sequencer (a constructor argument only).
package camera2;

public final class ConcurrentSequencer {
}
