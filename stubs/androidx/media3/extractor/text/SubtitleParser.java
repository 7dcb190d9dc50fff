// Stand-in for Media3's SubtitleParser (androidx.media3.extractor.text): its Factory type and the
// UNSUPPORTED factory.
package androidx.media3.extractor.text;

public interface SubtitleParser {
    interface Factory {
        Factory UNSUPPORTED = new Factory() {
        };
    }
}
