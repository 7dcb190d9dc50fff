// Stand-in for the capture context a frame processor runs in (the type only).
package app.camera;

public class CaptureContext {
}
