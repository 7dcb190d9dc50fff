// Stand-in for a Media3 extractor (androidx.media3.extractor) that the default factory branch builds; nothing here parses.
package app.readers;

import androidx.media3.extractor.Extractor;

public final class DefaultExtractor implements Extractor {
}
