// Stand-in for Media3's SubtitleTranscodingTrackOutput (androidx.media3.extractor.text): the wrapped
// track output and its subtitle parser factory.
package androidx.media3.extractor.text;

import androidx.media3.extractor.TrackOutput;

public final class SubtitleTranscodingTrackOutput implements TrackOutput {
    public final TrackOutput delegate;
    public final SubtitleParser.Factory subtitleParserFactory;
    public boolean dirty;

    public SubtitleTranscodingTrackOutput(TrackOutput delegate, SubtitleParser.Factory subtitleParserFactory) {
        this.delegate = delegate;
        this.subtitleParserFactory = subtitleParserFactory;
    }
}
