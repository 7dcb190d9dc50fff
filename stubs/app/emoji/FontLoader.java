// Stand-in for EmojiCompat's FontRequestMetadataLoader: fetches the emoji font for its callback.
package app.emoji;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import app.config.FontConfig;
import app.fonts.FontResult;

public class FontLoader {
    public final Object lock = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback callback;
    public FontConfig config;
    public Context context;
    public FontResult result = new FontResult();
    public boolean finished;

    public FontResult fetchFonts() {
        // Returns the stored result without querying a font provider, unlike EmojiCompat, which
        // fetches through FontsContractCompat.
        return result;
    }

    public void finish() {
        finished = true;
    }
}
