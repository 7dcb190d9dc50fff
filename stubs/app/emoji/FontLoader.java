// Stand-in for EmojiCompat's FontRequestMetadataLoader: fetches the emoji font for its callback.
package app.emoji;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d7_2;

import app.config.FontConfig;
import app.fonts.FontResult;

public class FontLoader {
    public final Object lock = new Object();
    public d7_2 callback;
    public FontConfig config;
    public Context context;
    public FontResult result = new FontResult();
    public boolean finished;

    public FontResult fetchFonts() {
        return result;
    }

    public void finish() {
        finished = true;
    }
}
