package app.media;

import app.camera.PlayerHost;
import app.camera2.ClosableImageReader;
import app.camera2.TransformRunnable;
import app.handlers.Clock;

public final class Session {
    public final Clock clock;
    public final StartRequest config;
    public final TimeStamp throttle;
    public final TransformRunnable handler;
    public EnginePlan playbackState;
    public PlayerHost controller;
    public boolean active;
    public int retryCount;

    public Session(ClosableImageReader context, StartRequest config, Clock scope) {
        this.config = config;
        this.clock = scope;
        TimeStamp progressState = new TimeStamp();
        // Sentinels meaning nothing has been reported yet: Long.MIN_VALUE is earlier than any real
        // timestamp, and -1.0 marks a missing value.
        progressState.lastEmitMillis = Long.MIN_VALUE;
        progressState.lastProgress = -1.0;
        this.throttle = progressState;
        // Created last, so the task receives this with every other final field already assigned.
        this.handler = new TransformRunnable(11, context, this);
    }
}
