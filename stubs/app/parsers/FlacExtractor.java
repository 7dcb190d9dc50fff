// Stand-in for Media3's Flac extractor (androidx.media3.extractor); nothing here parses.
package app.parsers;

import androidx.media3.extractor.Extractor;

public final class FlacExtractor implements Extractor {
}
