// Stand-in for a Media3 library-name constant read before listener events are queued.
package media;

public final class Constants {
    public static final String tag = "media3";
    /** Media3's MdtaMetadataEntry.KEY_ANDROID_CAPTURE_FPS. */
    public static final String IDENTIFIER = "com.android.capture.fps";

    private Constants() {
    }
}
