package app.media;

import app.camera.PlayerHost;
import app.camera2.ClosableImageReader;
import app.camera2.DispatchTask;
import app.timing.Clock;

public final class Session {
    public final Clock clock;
    public final EncoderConfig config;
    public final ProgressState progress;
    public final DispatchTask eventEmitter;
    public EnginePlan video;
    public PlayerHost controller;
    public boolean malformed;
    public int retryCount;

    public Session(ClosableImageReader context, EncoderConfig config, Clock scope) {
        this.config = config;
        this.clock = scope;
        ProgressState progressState = new ProgressState();
        // Sentinels meaning nothing has been reported yet: Long.MIN_VALUE is earlier than any real
        // timestamp, and -1.0 marks a missing value.
        progressState.timestamp = Long.MIN_VALUE;
        progressState.value = -1.0;
        this.progress = progressState;
        // Created last, so the task receives this with every other final field already assigned.
        this.eventEmitter = new DispatchTask(11, context, this);
    }
}
