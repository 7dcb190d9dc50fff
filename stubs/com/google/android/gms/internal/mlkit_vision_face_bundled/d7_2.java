// Stand-in for EmojiCompat's MetadataRepoLoaderCallback under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public abstract class d7_2 {
    /** onFailed. */
    public abstract void a(Throwable error);

    /** onLoaded. */
    public abstract void b(Object metadataRepo);
}
