// Stand-in for a library holder: EmojiCompat's MetadataRepo (typeface and metadata) and a map of
// closable entries.
package app.messaging;

import android.graphics.Typeface;

public class Holder {
    public Object entries;
    public Typeface typeface;
    public Object metadata;

    public Holder() {
    }

    public Holder(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
