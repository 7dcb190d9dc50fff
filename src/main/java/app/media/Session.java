/*
 * Holds the per-run state of a media session: the start request, the reply target, progress
 * throttling state and a progress poll task.
 */
package app.media;

import app.camera.PlayerHost;
import app.camera2.ClosableImageReader;
import app.camera2.TransformRunnable;
import app.handlers.CallbackTarget;

public final class Session {
    public final CallbackTarget reply;
    public final StartRequest config;
    public final ProgressState throttle;
    public final TransformRunnable progressPoll;
    public EnginePlan plan;
    public PlayerHost controller;
    public boolean hdrSource;
    public int retryCount;

    public Session(ClosableImageReader controller, StartRequest config, CallbackTarget reply) {
        this.config = config;
        this.reply = reply;
        ProgressState progressState = new ProgressState();
        progressState.lastEmitMillis = Long.MIN_VALUE;
        progressState.lastProgress = -1.0;
        this.throttle = progressState;
        // The controller argument goes only to this poll task. The PlayerHost controller field and
        // plan stay null, hdrSource stays false and retryCount stays 0.
        this.progressPoll = new TransformRunnable(11, controller, this);
    }
}
