// Stand-in for EmojiCompat's MetadataListReader (androidx.emoji2.text.MetadataListReader): read,
// as MetadataRepo.create calls it on the font buffer.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class MetadataListReader {
    private MetadataListReader() {
    }

    /**
     * Returns a duplicate of the buffer and parses nothing, unlike the library's read, which
     * builds a MetadataList from the font and can throw IOException.
     */
    public static Object read(ByteBuffer buffer) {
        return buffer.duplicate();
    }
}
