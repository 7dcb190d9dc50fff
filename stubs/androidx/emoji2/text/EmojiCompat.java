// Stand-in for EmojiCompat (androidx.emoji2.text.EmojiCompat): its MetadataRepoLoaderCallback.
package androidx.emoji2.text;

public class EmojiCompat {
    public abstract static class MetadataRepoLoaderCallback {
        /**
         * Takes an Object here, where the library's onLoaded takes a MetadataRepo.
         */
        public abstract void onLoaded(Object metadataRepo);

        public abstract void onFailed(Throwable throwable);
    }
}
