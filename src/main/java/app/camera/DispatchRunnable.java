/*
 * Delivers one integer to one target, and kind chooses both the target's type and what the integer
 * means. It can be a capture state, a listener index, a thread priority, a request id, a progress
 * value, system UI flags, a buffer size, a codec input index or an audio focus change. Three
 * constructors fill the same three fields. The ControllerHolder one always picks kind 1, and the
 * other two differ only in the order of their arguments.
 */
package app.camera;

import android.os.Looper;
import android.os.Process;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A4_2;
import com.dalvevel.allin.MainActivity;
import com.google.common.base.Preconditions;

import java.util.Arrays;

import audio.AudioBuffer;
import cameracore.CaptureCallbackHolder;
import codec.CodecCallback;
import codec.CodecEncoder;
import codec.QueuedCall;
import audio2.HandlerDispatcher;
import eventqueue.ListenerQueue;
import focus.FocusRequestHolder;
import media.Constants;
import media.HandlerWrapper;
import io.flutter.embedding.engine.systemchannels.PlatformChannel;
import player.ConfigHolder;
import player.ControllerHolder;
import player.IndexedEvent;
import playerevents.EventPayload;
import playerstate.PlayerState;
import playerstate.StateSlot;
import processing.ProcessingRequest;
import usecase.SurfaceRequestHolder;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final int intArg;
    public final Object target;
    /**
     * Argument order here is the integer first, then the target, then kind.
     */
    public DispatchRunnable(int i, Object callbackHolder, int kind) { this.kind = kind; this.intArg = i; this.target = callbackHolder; }
    @Override public final void run() {
        int kind = this.kind;
        int intArg = this.intArg;
        Object target = this.target;
        switch (kind) {
            case 0 -> ((CaptureCallbackHolder) target).handle(intArg);
            case 1 -> {
                ControllerHolder controller = (ControllerHolder) target;
                PlayerState state = controller.state;
                // Resets the renderer of the listener at index intArg, then sends event 1033 with
                // payload 23. An index outside the listeners array throws.
                controller.listeners[intArg].renderer.reset();
                state.sendEvent(state.createEventTime(), 1033, new EventPayload(23));
            }
            case 2 -> {
                ConfigHolder eventTool = ((HandlerDispatcher) target).listener;
                String str = Constants.tag;
                ListenerQueue eventArray = eventTool.owner.events;
                IndexedEvent listener = new IndexedEvent(intArg, 2);
                eventArray.getClass();
                // Must run on the handler's looper thread, or checkState throws before anything is
                // queued. The pending count is raised before the call is enqueued and flushed.
                Preconditions.checkState(Looper.myLooper() == ((HandlerWrapper) eventArray.handlerWrapper).handler.getLooper());
                eventArray.pendingCount++;
                eventArray.enqueue(new QueuedCall(13, eventArray, listener));
                Integer num = (Integer) eventArray.current;
                eventArray.flush(intArg);
            }
            case 3 -> {
                Runnable runnable = (Runnable) target;
                // The priority is set on the current thread and stays set after the wrapped
                // runnable returns.
                Process.setThreadPriority(intArg);
                runnable.run();
            }
            case 4 -> {
                MainActivity mainActivity = (MainActivity) target;
                int i = intArg;
                // Clears the image only if this is still the latest request and the view exists. A
                // stale id does nothing.
                if (i == mainActivity.imageRequestId && mainActivity.imageView != null) {
                    mainActivity.imageView.setImageDrawable(null);
                }
            }
            case 5 -> {
                ProcessingRequest processingRequest = (ProcessingRequest) ((StateSlot) ((SurfaceRequestHolder) target).callback).value;
                if (processingRequest != null) {
                    processingRequest.onProgress(intArg);
                }
            }
            case 6 -> {
                PlatformChannel builder = ((io.flutter.plugin.platform.PlatformPlugin) target).platformChannel;
                // With bit 4 clear, true is sent to Flutter, and with it set, false is sent. For
                // example, flags 6 have bit 4 set, so false is sent.
                if ((intArg & 4) == 0) {
                    builder.channel.invokeMethod("SystemChrome.systemUIChange", Arrays.asList(true), null);
                } else {
                    builder.channel.invokeMethod("SystemChrome.systemUIChange", Arrays.asList(false), null);
                }
            }
            case 7 -> {
                AudioBuffer buffer = (AudioBuffer) target;
                int newSize = intArg;
                int oldSize = buffer.bufferSize;
                if (oldSize != newSize) {
                    int frameSize = buffer.frameSize;
                    // Round down to a whole number of frames.
                    buffer.bufferSize = (newSize / frameSize) * frameSize;
                    A4_2.a("BufferedAudioStream", com.google.android.gms.internal.mlkit_vision_face_bundled.i2_2.n(oldSize, "Update buffer size from ", " to ").append(buffer.bufferSize).toString());
                }
            }
            case 8 -> {
                CodecCallback codecCallback = (CodecCallback) target;
                int index = intArg;
                CodecEncoder encoder = codecCallback.encoder;
                // Once the callback is reset, input frames are only logged and then dropped.
                if (codecCallback.reset) {
                    A4_2.k(encoder.tag, "Receives input frame after codec is reset.");
                } else {
                    // Ordinals 1 to 6 queue the index and try to feed input, and 0, 7 and 8 drop
                    // it silently. Any other ordinal throws.
                    switch (encoder.state.ordinal()) {
                        case 1, 2, 3, 4, 5, 6 -> {
                            encoder.inputIndices.offer(Integer.valueOf(index));
                            encoder.feedInput();
                        }
                        case 0, 7, 8 -> {
                        }
                        default -> throw new IllegalStateException("Unknown state: " + encoder.state);
                    }
                }
            }
            // Any other kind passes intArg to the holder's listener as an audio focus change.
            default -> ((FocusRequestHolder) target).listener.onAudioFocusChange(intArg);
        }
    }

    /**
     * Always builds the kind 1 runnable for a controller.
     */
    public DispatchRunnable(ControllerHolder controller, int intArg, boolean flag) { this.kind = 1; this.target = controller; this.intArg = intArg; }

    public DispatchRunnable(Object target, int intArg, int kind) { this.kind = kind; this.target = target; this.intArg = intArg; }
}
