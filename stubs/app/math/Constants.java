// Stand-in for Media3's Util.constrainValue under the name the tree calls it.
package app.math;

public final class Constants {
    private Constants() {
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
