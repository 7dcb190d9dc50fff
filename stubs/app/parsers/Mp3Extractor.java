// Stand-in for Media3's Mp3 extractor (androidx.media3.extractor); nothing here parses.
package app.parsers;

import androidx.media3.extractor.Extractor;

public final class Mp3Extractor implements Extractor {
}
