// Stand-in for Media3's ParserException (androidx.media3.common).
package media.common;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Unlike Media3, no malformed-content flag or manifest data type is recorded.
     */
    public static ParserException createForMalformedManifest(String message, Throwable cause) {
        return new ParserException(message, cause);
    }

    /** createForMalformedManifest under the names the RTSP fragments call it. */
    public static ParserException of(String message, Throwable cause) {
        return createForMalformedManifest(message, cause);
    }

    public static ParserException create(String message, Throwable cause) {
        return createForMalformedManifest(message, cause);
    }
}
