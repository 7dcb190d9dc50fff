// Stand-in for CameraX video's dynamic-range profile keys (DynamicRange constants).
package range;

public final class RangeProfile {
    /**
     * With no equals, each constant equals only itself, whereas CameraX's DynamicRange compares by
     * encoding and bit depth.
     */
    public static final RangeProfile BASIC = new RangeProfile();
    public static final RangeProfile HIGH = new RangeProfile();
    public static final RangeProfile HIGH_PLUS = new RangeProfile();
    public static final RangeProfile HIGH_LIMITED = new RangeProfile();
    public static final RangeProfile VENDOR = new RangeProfile();
    public static final RangeProfile VENDOR_ALT = new RangeProfile();
}
