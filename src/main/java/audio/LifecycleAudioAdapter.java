/*
 * A single class that plays several unrelated roles, chosen by the constructor that built it. The
 * fields target, channel, listener and disposed hold a different type and meaning in each role. A
 * method from another role fails on its casts. As an ExtractorOutput, it wraps type-3 tracks in
 * cached SubtitleTranscodingTrackOutput instances and forwards everything else to a wrapped
 * output. The other roles send lifecycle-state strings over a Flutter message channel, register a
 * spatializer listener, keep toggle callbacks in step with an enabled flag, post a task when
 * flagged, or run a one-time dispose.
 */
package audio;

import app.camera.HandlerExecutor;
import app.camera.MultiFactory;
import app.camera.PlayerHost;

import media.tasks.DispatchRunnable;

import player.ConfigHolder;

import ui.state.StateLink;
import ui.state.StateUpdater;

import audio.core.AudioManagers;
import audio.core.DeviceRouter;

import audio.spatial.ImmersiveAudioManager;
import audio.spatial.SpatializerListener;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.fragment.app.O_2;

import ui.ToggleCallback;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import lifecycle.AppLifecycleState;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StringCodec;

import common.TaskPoster;
import common.TaskPosterFactory;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.SubtitleTranscodingTrackOutput;

public final class LifecycleAudioAdapter implements ExtractorOutput {
    public Object target;
    public final Object channel;
    public Object listener;
    public boolean disposed;

    /**
     * Lifecycle role: listener holds the last state given, target holds the last state sent, and
     * disposed holds the last originating flag.
     */
    public LifecycleAudioAdapter(BinaryMessenger messenger) {
        this.channel = new BasicMessageChannel(messenger, "flutter/lifecycle", StringCodec.INSTANCE,
                null);
        disposed = true;
    }

    /**
     * Dispose role: listener is a DispatchRunnable built around this adapter, and disposed starts
     * false so dispose can run.
     */
    public LifecycleAudioAdapter(PlayerHost target, MultiFactory channel) {
        this.target = target;
        this.channel = channel;
        this.listener = new DispatchRunnable(10, this);
    }

    /**
     * Extractor role: listener is the wrapped output, target is the subtitle parser factory, and
     * channel maps renderIndex to wrapped streams.
     */
    public LifecycleAudioAdapter(ExtractorOutput output, SubtitleParser.Factory subtitleParserFactory) {
        listener = output;
        target = subtitleParserFactory;
        channel = new SparseArray();
    }

    /**
     * Spatializer role: disposed records whether the immersive level is anything but none. The
     * listener is registered through a Handler on the calling thread's looper, which must exist,
     * or requireNonNull throws.
     */
    public LifecycleAudioAdapter(Context context, ImmersiveAudioManager immersiveAudioManager, Boolean disallowSpatialization) {
        AudioManager audioManager = context == null ? null : AudioManagers.get(context);
        if (audioManager != null && (disallowSpatialization == null || !disallowSpatialization)) {
            Spatializer spatializer = audioManager.getSpatializer();
            listener = spatializer;
            disposed = spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
            SpatializerListener onSpatializerStateChangedListener = new SpatializerListener(immersiveAudioManager);
            channel = onSpatializerStateChangedListener;
            target = new Handler(Objects.requireNonNull(Looper.myLooper()));
            spatializer.addOnSpatializerStateChangedListener(
                    new HandlerExecutor(2, (Handler) target), onSpatializerStateChangedListener);
        } else {
            // With no AudioManager, or with spatialization disallowed, every field stays empty and
            // nothing is registered.
            listener = null;
            disposed = false;
            target = null;
            channel = null;
        }
    }

    /**
     * Toggle role: listener holds the ToggleCallback list that updateEnabledState walks.
     */
    public LifecycleAudioAdapter(O_2 fm) {
        this.channel = fm;
        this.listener = new ArrayList();
        this.disposed = false;
        this.target = new CopyOnWriteArrayList();
    }

    /**
     * Posting role: channel is the TaskPoster for the first looper, used by resume, and target is
     * a DeviceRouter given this adapter and a poster on the second looper.
     */
    public LifecycleAudioAdapter(Context context, Looper looper, Looper secondLooper, ConfigHolder config, TaskPosterFactory handlerFactory) {
        this.listener = context.getApplicationContext();
        this.channel = handlerFactory.create(looper, null);
        this.target = new DeviceRouter(this, handlerFactory.create(secondLooper, null), config);
    }

    @Override
    public TrackOutput track(int renderIndex, int trackType) {
        SparseArray streams = (SparseArray) this.channel;
        ExtractorOutput output = (ExtractorOutput) this.listener;
        if (trackType != 3) {
            // Only tracks of type 3 are wrapped; all others go straight to the provider.
            this.disposed = true;
            // The flag set just above is what endTracks reads to mark the cached subtitle streams
            // dirty.
            return output.track(renderIndex, trackType);
        } else {
            // One wrapped output is cached per renderIndex, so repeated calls for type 3 return
            // the same instance.
            SubtitleTranscodingTrackOutput existingStream = (SubtitleTranscodingTrackOutput) streams.get(renderIndex);
            if (existingStream != null) {
                return existingStream;
            } else {
                // Here we are the first to access the stream here, create it.
                SubtitleTranscodingTrackOutput newStream = new SubtitleTranscodingTrackOutput(
                        output.track(renderIndex, trackType), (SubtitleParser.Factory) target);
                // The stream is cached before it is returned, so the next call for this
                // renderIndex reuses it.
                streams.put(renderIndex, newStream);
                return newStream;
            }
        }
    }

    public void dispose() {
        // The flag limits the cleanup to one run: the pending runnable is removed from the host's
        // handler, then the factory is invoked.
        if (!disposed) {
            disposed = true;
            ((Handler) ((PlayerHost) target).second).removeCallbacks((DispatchRunnable) listener);
            ((MultiFactory) channel).invoke();
        }
    }

    public void setLifecycleState(AppLifecycleState updated, boolean originating) {
        AppLifecycleState prev = (AppLifecycleState) listener;
        // When neither the state nor the flag changed, there is nothing to store or send.
        if (prev == updated && originating == disposed) {
            return;
        }
        if (updated == null && prev == null) {
            disposed = originating;
            return;
        }
        // Ordinals 0, 2, 3 and 4 pass through unchanged, while ordinal 1 becomes RESUMED when
        // originating and INACTIVE otherwise. For example, the ordinal-1 state with originating
        // false yields INACTIVE.
        AppLifecycleState appState = switch (updated.ordinal()) {
            case 0, 2, 3, 4 -> updated;
            case 1 -> originating ? AppLifecycleState.RESUMED : AppLifecycleState.INACTIVE;
            default -> null;
        };
        // The given state and flag are stored even when the state to send stays the same.
        listener = updated;
        disposed = originating;
        // A message goes out only when the mapped state differs from the last one sent, so two
        // inputs mapping to RESUMED send one message, "AppLifecycleState.resumed".
        if (appState != target) {
            String message = "AppLifecycleState." + appState.name().toLowerCase(Locale.ROOT);
            ((BasicMessageChannel) channel).send(message, null);
            target = appState;
        }
    }

    public void resume() {
        TaskPoster eventHandler = (TaskPoster) channel;
        // The task is posted only while the flag is set, and the flag is cleared after posting, so
        // repeated calls post once.
        if (!disposed) {
            return;
        }
        eventHandler.post(new io.flutter.plugin.platform.m_2(8, this));
        disposed = false;
    }

    public void updateEnabledState(boolean enabled) {
        // The flag is stored before the loop, and each callback becomes active only if it is
        // enabled itself and the new state is enabled.
        disposed = enabled;
        ArrayList callbacks = (ArrayList) listener;
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            ToggleCallback handlerWrapper = (ToggleCallback) callbacks.get(i);
            boolean enabledChanged = handlerWrapper.enabled && enabled;
            // Callbacks whose active state does not change are skipped, so refresh runs only on a
            // real change.
            if (handlerWrapper.active == enabledChanged) continue;
            handlerWrapper.active = enabledChanged;
            StateLink link = handlerWrapper.link;
            // A missing link or updater skips the refresh, but the active flag has already been
            // updated.
            if (link == null) continue;
            StateUpdater orientationModeState = link.updater;
            if (orientationModeState == null) continue;
            orientationModeState.refresh();
        }
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        ((ExtractorOutput) this.listener).seekMap(seekMap);
    }

    @Override
    public void endTracks() {
        // The wrapped output ends its tracks first; the cached subtitle streams are then marked
        // dirty only if a non-subtitle track was requested.
        SparseArray streams = (SparseArray) this.channel;
        ((ExtractorOutput) this.listener).endTracks();
        if (disposed) {
            for (int i = 0; i < streams.size(); i++) {
                ((SubtitleTranscodingTrackOutput) streams.valueAt(i)).dirty = true;
            }
        }
    }
}
