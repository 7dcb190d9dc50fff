// Stand-in for camera-pipe's session config as a frame processor releases it (the type only).
package app.camera;

public class SessionConfig {
}
