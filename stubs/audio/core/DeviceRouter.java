// Stand-in for Media3's AudioBecomingNoisyManager.AudioBecomingNoisyReceiver: its manager, event poster and listener.
package audio.core;

import audio.LifecycleAudioAdapter;
import common.TaskPoster;
import player.ConfigHolder;

public final class DeviceRouter {
    public final LifecycleAudioAdapter manager;
    public final TaskPoster eventPoster;
    public final ConfigHolder listener;

    public DeviceRouter(LifecycleAudioAdapter manager, TaskPoster eventPoster, ConfigHolder listener) {
        this.manager = manager;
        this.eventPoster = eventPoster;
        this.listener = listener;
    }
}
