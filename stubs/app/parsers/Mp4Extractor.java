// Stand-in for Media3's TsExtractor (androidx.media3.extractor.ts) under the name the tree calls it; nothing here parses.
package app.parsers;

import app.combine.Combiner;
import app.extractor.Extractor;
import app.policy.Policy;
import app.util.Timeout;

public final class Mp4Extractor implements Extractor {
    public final int mode;
    public final int flags;
    public final Policy subtitleParserFactory;
    public final Timeout timestampAdjuster;
    public final Combiner payloadReaderFactory;

    public Mp4Extractor(int mode, int flags, Policy subtitleParserFactory, Timeout timestampAdjuster, Combiner payloadReaderFactory) {
        this.mode = mode;
        this.flags = flags;
        this.subtitleParserFactory = subtitleParserFactory;
        this.timestampAdjuster = timestampAdjuster;
        this.payloadReaderFactory = payloadReaderFactory;
    }
}
