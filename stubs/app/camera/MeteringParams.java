// Stand-in for camera-pipe-integration's request control Type.
package app.camera;

public enum MeteringParams {
    DEFAULT
}
