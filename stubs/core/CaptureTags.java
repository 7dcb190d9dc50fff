// Stand-in for CameraX's TagBundle (the type only).
package core;

public class CaptureTags {
}
