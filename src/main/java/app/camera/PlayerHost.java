/*
 * Turns an EnginePlan into a ready Transformer inside the constructor. It builds encoder settings
 * with an encoder selector, a video effect chain and an audio processor chain, then one
 * composition holding a single item. The constructor only builds; startComposition begins the
 * export to the plan's destination and releaseTransformer cancels it. Events go to the listener
 * added at build time.
 */
package app.camera;

import android.content.Context;
import android.media.MediaCodecInfo;

import androidx.media3.common.Effect;
import androidx.media3.common.MediaItem;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.ChannelMixingAudioProcessor;
import androidx.media3.common.audio.ChannelMixingMatrix;
import androidx.media3.common.audio.SonicAudioProcessor;
import androidx.media3.effect.FrameDropEffect;
import androidx.media3.effect.Presentation;
import androidx.media3.transformer.AudioEncoderSettings;
import androidx.media3.transformer.Composition;
import androidx.media3.transformer.DefaultEncoderFactory;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.EditedMediaItemSequence;
import androidx.media3.transformer.Effects;
import androidx.media3.transformer.VideoEncoderSettings;

import app.media.AudioPlan;
import app.media.AvcCodecFilter;
import app.media.ByTimestamp;
import app.media.EncoderProfile;
import app.media.EnginePlan;
import app.media.EveryNth;
import app.media.HdrMode;
import app.stream.ConnectionState;
import app.stream.ProgressHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A pair of values; the transcode variant wraps a Media3 Transformer built from an EnginePlan:
 * primary is the ProgressHolder that progress polls read into, secondary the Transformer.
 * H.264 video at the plan's bitrate, profile and keyframe interval, scaled to the plan's size,
 * with frames dropped as planned and HDR tone-mapped when the plan says so; AAC audio mixed to
 * the planned channels and resampled when planned, or no audio when the plan has none.
 */
public final class PlayerHost {
    public final Object primary;
    public final Object secondary;
    /** The handler of the audio-device variant. */
    public Object second;
    public final Composition composition;
    public final String outputPath;

    public PlayerHost(Context context, EnginePlan plan, ConnectionState.Listener listener) {
        // Bitrate and keyframe interval are taken from the plan's spec without any checks.
        VideoEncoderSettings.Builder video = new VideoEncoderSettings.Builder()
                .setBitrate(plan.spec.videoBitrate)
                .setiFrameIntervalSeconds(plan.spec.keyframeSec);
        // Level 4.2 covers the largest output the spec allows: a 1920 long edge at 60 fps.
        if (plan.profile == EncoderProfile.HIGH) {
            video.setEncodingProfileLevel(MediaCodecInfo.CodecProfileLevel.AVCProfileHigh, MediaCodecInfo.CodecProfileLevel.AVCLevel42);
        } else if (plan.profile == EncoderProfile.MAIN) {
            video.setEncodingProfileLevel(MediaCodecInfo.CodecProfileLevel.AVCProfileMain, MediaCodecInfo.CodecProfileLevel.AVCLevel42);
        }
        // When the profile is neither HIGH nor MAIN, no profile or level is requested and the
        // encoder picks its own. AvcCodecFilter, given the spec's allowMain flag, is the selector
        // that picks the video encoder.
        DefaultEncoderFactory.Builder encoders = new DefaultEncoderFactory.Builder(context)
                .setRequestedVideoEncoderSettings(video.build())
                .setVideoEncoderSelector(new AvcCodecFilter(plan.spec.allowMain));
        List<Effect> videoEffects = new ArrayList<>();
        // Scale-to-fit keeps the source's aspect ratio within the planned width and height.
        videoEffects.add(Presentation.createForWidthAndHeight(plan.size.width, plan.size.height, Presentation.LAYOUT_SCALE_TO_FIT));
        if (plan.frameDrop instanceof EveryNth) {
            EveryNth everyNth = (EveryNth) plan.frameDrop;
            // Example: srcFps 60 with n 2 targets 30 fps, keeping every second frame.
            videoEffects.add(FrameDropEffect.createSimpleFrameDropEffect(everyNth.srcFps, everyNth.srcFps / everyNth.n));
        } else if (plan.frameDrop instanceof ByTimestamp) {
            // The default effect decides by presentation timestamps, so it suits sources whose
            // frame rate varies.
            videoEffects.add(FrameDropEffect.createDefaultFrameDropEffect(((ByTimestamp) plan.frameDrop).targetFps));
        }
        List<AudioProcessor> audioProcessors = new ArrayList<>();
        AudioPlan audio = plan.audio;
        if (audio != null) {
            // Audio encoder settings are requested only when the plan keeps audio.
            encoders.setRequestedAudioEncoderSettings(new AudioEncoderSettings.Builder().setBitrate(audio.bitrate).build());
            ChannelMixingAudioProcessor mixer = new ChannelMixingAudioProcessor();
            // A matrix for both mono and stereo input lets the mixer accept either layout. For
            // example, with audio.channels 1 a stereo source gets a 2-to-1 down-mix and a mono
            // source passes through 1-to-1.
            for (int inputChannels = 1; inputChannels <= 2; inputChannels++) {
                mixer.putChannelMixingMatrix(ChannelMixingMatrix.create(inputChannels, audio.channels));
            }
            audioProcessors.add(mixer);
            // The resampler is added after the mixer, so it receives the planned channel count.
            if (audio.resampleTo != null) {
                SonicAudioProcessor resampler = new SonicAudioProcessor();
                resampler.setOutputSampleRateHz(audio.resampleTo.intValue());
                audioProcessors.add(resampler);
            }
        }
        // With no audio plan the audio track is removed, so the empty processor list has nothing
        // to act on.
        EditedMediaItem item = new EditedMediaItem.Builder(MediaItem.fromUri(plan.src))
                .setRemoveAudio(audio == null)
                .setEffects(new Effects(audioProcessors, videoEffects))
                .build();
        // Any HDR mode other than TONE_MAP_OPEN_GL keeps HDR in the output.
        this.composition = new Composition.Builder(new EditedMediaItemSequence(item))
                .setHdrMode(plan.hdr == HdrMode.TONE_MAP_OPEN_GL ? Composition.HDR_MODE_TONE_MAP_HDR_TO_SDR_USING_OPEN_GL : Composition.HDR_MODE_KEEP_HDR)
                .build();
        this.outputPath = plan.dst;
        // Creating the holder here gives each host its own progress state for polls to read.
        this.primary = new ProgressHolder();
        // Output mime types are fixed to H.264 and AAC whatever the source is, and portrait
        // encoding follows the plan.
        this.secondary = new ConnectionState.Builder(context)
                .setVideoMimeType("video/avc")
                .setAudioMimeType("audio/mp4a-latm")
                .setEncoderFactory(encoders.build())
                .setPortraitEncodingEnabled(plan.portraitEncoding)
                .addListener(listener)
                .build();
    }

    /** Starts the export of the composition to the plan's output path. */
    public final void startComposition() {
        ((ConnectionState) this.secondary).start(this.composition, this.outputPath);
    }

    /** Cancels the export; the listener hears nothing more from it. */
    public final void releaseTransformer() {
        ((ConnectionState) this.secondary).cancel();
    }

    /** The audio-device variant's release; this variant holds no audio device. */
    public final void releaseAudioDevice() {
    }
}
