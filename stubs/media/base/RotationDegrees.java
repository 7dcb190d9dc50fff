// Stand-in for video_player's ExoPlayerEventListener.RotationDegrees.
package media.base;

public enum RotationDegrees {
    ROTATE_0(0),
    ROTATE_90(90),
    ROTATE_180(180),
    ROTATE_270(270);

    private final int degrees;

    RotationDegrees(int degrees) {
        this.degrees = degrees;
    }

    public static RotationDegrees fromRotationDegrees(int degrees) {
        for (RotationDegrees rotation : values()) {
            if (rotation.degrees == degrees) {
                return rotation;
            }
        }
        throw new IllegalArgumentException("Invalid rotation degrees specified: " + degrees);
    }

    public int getDegrees() {
        return degrees;
    }
}
