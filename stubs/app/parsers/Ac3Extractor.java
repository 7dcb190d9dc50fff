// Stand-in for Media3's Ac3Extractor (androidx.media3.extractor.ts); nothing here parses.
package app.parsers;

import androidx.media3.extractor.Extractor;

public final class Ac3Extractor implements Extractor {
    public final int flags;

    public Ac3Extractor(int flags) {
        this.flags = flags;
    }
}
