// Stand-in for AndroidX media's AudioFocusRequestCompat handler wrapper (its listener).
package focus;

import android.media.AudioManager;

public class FocusRequestHolder {
    public AudioManager.OnAudioFocusChangeListener listener;
}
