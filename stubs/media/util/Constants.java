// Stand-in for Media3's library-name constant (MediaLibraryInfo) read before an audio session id is generated.
package media.util;

public final class Constants {
    public static final String NAME = "media3";

    private Constants() {
    }
}
