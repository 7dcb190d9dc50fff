/*
 * Sends events and results to a Handler's thread by posting runnables that wrap this dispatcher
 * and the payload. With no handler, both dispatch methods drop the payload.
 */
package audio2;

import android.os.Handler;

import java.util.Objects;

import app.callbacks.DeferredCallback;
import app.camera.EventRunnable;
import app.common.Result;
import app.media.ConfigEvent;
import app.media.ConfigHolder;

public final class HandlerDispatcher {
    public final Handler handler;
    public final ConfigHolder listener;

    /**
     * With listenerType 1, a listener without a handler throws NullPointerException. Any other
     * type stores both values unchecked, nulls included.
     */
    public HandlerDispatcher(Handler handler, ConfigHolder configHolder, int listenerType) {
        if (listenerType != 1) {
            this.handler = handler;
            this.listener = configHolder;
        } else {
            // The handler is only kept when there is a listener to notify
            this.handler = configHolder != null ? Objects.requireNonNull(handler) : null;
            this.listener = configHolder;
        }
    }

    public void dispatchEvent(ConfigEvent configEvent) {
        synchronized (configEvent) {
        }
        Handler handler = this.handler;
        if (handler != null) {
            // Posting returns at once, and the runnable runs later on the handler's thread.
            handler.post(new EventRunnable(19, this, configEvent));
        }
    }

    public void dispatchResult(Result result) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DeferredCallback(25, this, result));
        }
    }
}
