// Stand-in for Media3's AudioManagerCompat.getAudioManager: the context's AudioManager.
package media.audio;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagers {
    private AudioManagers() {
    }

    /**
     * Uncached here; Media3 caches the instance.
     */
    public static AudioManager get(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
