// Stand-in for CameraX camera2's default stream use case (SurfaceConfig's default).
package surface;

public final class StreamDefaults {
    public static final long defaultUseCase = 0L;
}
