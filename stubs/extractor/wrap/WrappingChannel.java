// Stand-in for Media3's SubtitleTranscodingTrackOutput: the wrapped track output and its subtitle parser factory.
package extractor.wrap;

import extractor.Channel;

public final class WrappingChannel implements Channel {
    public final Channel delegate;
    public final ParserFactory parserFactory;
    public boolean dirty;

    public WrappingChannel(Channel delegate, ParserFactory parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }
}
