// Stand-in for Media3's ExoPlayerImpl as it generates an audio session id: its context and session holder.
package media.player;

import android.content.Context;

import media.session.SessionHolder;

public class AudioSessionOwner {
    public Context context;
    public SessionHolder sessionHolder;
}
