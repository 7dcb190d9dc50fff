// Stand-in for Media3's DefaultTsPayloadReaderFactory (flags and closed-caption formats).
package app.combine;

import app.collect.EmptyCodecInfoList;

public final class Combiner {
    public final int flags;
    public final EmptyCodecInfoList closedCaptionFormats;

    public Combiner(int flags, EmptyCodecInfoList closedCaptionFormats) {
        this.flags = flags;
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
