// Stand-in for EmojiCompat's MetadataListReader (MetadataRepo.create's buffer read) under its
// obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.nio.MappedByteBuffer;

public final class e7_2 {
    private e7_2() {
    }

    public static Object a(MappedByteBuffer buffer) {
        return buffer.duplicate();
    }
}
