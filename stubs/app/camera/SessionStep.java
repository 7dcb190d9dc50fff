// Stand-in for a camera-pipe-integration session step (the type only).
package app.camera;

public interface SessionStep {
}
