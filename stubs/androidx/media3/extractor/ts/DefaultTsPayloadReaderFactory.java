// Stand-in for Media3's DefaultTsPayloadReaderFactory (flags and closed-caption formats).
package androidx.media3.extractor.ts;

import java.util.List;

/**
 * Creates no payload readers, unlike the library's factory.
 */
public final class DefaultTsPayloadReaderFactory {
    public final int flags;
    public final List closedCaptionFormats;

    public DefaultTsPayloadReaderFactory(int flags, List closedCaptionFormats) {
        this.flags = flags;
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
