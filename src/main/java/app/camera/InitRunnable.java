/*
 * Runs one of three deferred steps. Kind 0 delivers a channel message with a reply callback, and
 * kind 1 fails the message with an error payload. Any other kind finishes startup initialization.
 * The handler field holds the reply callback, the error payload or an Android Handler, depending
 * on kind. Finishing startup needs the main thread and an init state that already has app info. It
 * then posts the dispatch task at once, or first runs a completion task on the init executor.
 */
package app.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;


import channel.ChannelHandler;
import channel.ChannelMessage;
import channel.ReplyCallback;
import channel.ReplyHolder;
import messaging.ClientHolder;
import camera2.ErrorPayload;
import startup.InitState;
import startup.InitCompletionTask;
import app.futures.AppContextHolder;

public final class InitRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long timeoutMillis;
    public final Object handler;
    /**
     * The last object is stored untyped and cast to ReplyCallback in kind 0 or to ErrorPayload in
     * kind 1, so the caller must pass the type that matches kind.
     */
    public InitRunnable(ChannelHandler channelHandler, ChannelMessage channelMessage, long timeout, ReplyHolder replyHolder, int kind) { this.kind = kind; this.first = channelHandler; this.second = channelMessage; this.timeoutMillis = timeout; this.handler = replyHolder; }

    /**
     * Always kind 2, which runs the default startup branch.
     */
    public InitRunnable(ClientHolder clientHolder, InitState initState, Handler handler, long timeoutMillis) { this.kind = 2; this.first = clientHolder; this.second = initState; this.handler = handler; this.timeoutMillis = timeoutMillis; }
    @Override public final void run() {
        switch (this.kind) {
            case 0 -> {
                ChannelHandler channelHandler = (ChannelHandler) this.first;
                ChannelMessage channelMessage = (ChannelMessage) this.second;
                long timeout = this.timeoutMillis;
                ReplyCallback replyCallback = (ReplyCallback) this.handler;
                channelHandler.deliver(channelMessage, timeout, replyCallback);
            }
            case 1 -> {
                ChannelHandler channelHandler2 = (ChannelHandler) this.first;
                ChannelMessage channelMessage2 = (ChannelMessage) this.second;
                long timeout2 = this.timeoutMillis;
                ErrorPayload errorPayload = (ErrorPayload) this.handler;
                channelHandler2.fail(channelMessage2, timeout2, errorPayload);
            }

            default -> {
                ClientHolder lifecycleCallbacks = (ClientHolder) this.first;
                InitState initState = (InitState) this.second;
                Handler handler = (Handler) this.handler;
                lifecycleCallbacks.getClass();
                // The init state is prepared with the app context before the thread and state
                // checks run.
                initState.prepare(AppContextHolder.context);
                Context context = AppContextHolder.context;
                DispatchTask DispatchTask = new DispatchTask(lifecycleCallbacks, initState, this.timeoutMillis, 5);
                // The checks run in this order: main thread, then app info present, then
                // initialized. An initialized state posts the dispatch task straight to the
                // handler. Otherwise a completion task on the init executor receives the context,
                // handler and dispatch task.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("ensureInitializationComplete must be called on the main thread");
                } else if (initState.appInfo == null) {
                    throw new IllegalStateException("ensureInitializationComplete must be called after startInitialization");
                } else if (initState.initialized) {
                    handler.post(DispatchTask);
                } else {
                    initState.executor.execute(new InitCompletionTask(initState, context, handler, DispatchTask, 0));
                }
            }
        }
    }
}
