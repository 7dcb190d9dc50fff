// Stand-in for CameraX's MeteringPoint: a normalized point and its size.
package app.camera2;

public final class PointResult {
    public float x;
    public float y;
    public float depth;
}
