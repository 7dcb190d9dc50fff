// Stand-in for CameraX's DynamicRange as a surface option (SDR by default).
package app.camera2;

public final class SurfaceOptions {
    public static final SurfaceOptions DEFAULT = new SurfaceOptions("SDR");

    public final String name;

    public SurfaceOptions(String name) {
        this.name = name;
    }
}
