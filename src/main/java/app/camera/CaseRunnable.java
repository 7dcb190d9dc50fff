/*
 * Carries up to three objects and a kind, and runs the step that kind selects on whatever thread
 * executes it. For kind 7 the fields are the controller, the start request and the session. The
 * step gathers source facts and encoder capabilities off the main thread. It then posts them
 * through the controller's handler, so planning runs on that handler's thread.
 */
package app.camera;

import android.os.Handler;

import app.bridge.DelegatingAdapter;
import app.camera2.ClosableImageReader;
import app.media.CodecCapabilityReader;
import app.media.CodecPlanner;
import app.media.MediaProbe;
import app.media.Session;
import app.media.SourceInfo;
import app.media.StartRequest;
import app.media.Success;
import app.wallet.BackgroundTask;

import app.media.ProbeResult;

import java.util.List;

/**
 * A task whose body depends on kind. Kind 7 is the transcode worker step: it probes the source,
 * reads the device's H.264 encoders and the AAC encoder's bitrate ranges, then hands all three to
 * the main thread (BackgroundTask kind 1), which plans and starts the job. Kind 20 is a capture
 * update's cancellation listener, which has nothing left to do here.
 */
public final class CaseRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CaseRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                ClosableImageReader controller = (ClosableImageReader) this.first;
                StartRequest job = (StartRequest) this.second;
                Session session = (Session) this.third;
                ProbeResult probe = MediaProbe.INSTANCE.probe(job.source);
                List encoders = CodecCapabilityReader.INSTANCE.getAvcCodecInfos();
                // Stays null when the probe fails or the source has no audio, so the main-thread
                // step gets no audio ranges.
                List ranges = null;
                if (probe instanceof Success) {
                    SourceInfo info = ((Success) probe).info;
                    // The AAC encoder gets what the plan feeds it: mono or stereo, and a sample
                    // rate it keeps only when it is 44100 or 48000.
                    if (info.audioChannels > 0) {
                        // Example: 22050 Hz is replaced with 48000, 44100 stays as it is, and 0
                        // (unknown) stays 0 because of the rate > 0 check.
                        int rate = info.audioSampleRate;
                        if (rate > 0 && !CodecPlanner.supportedSampleRates.contains(Integer.valueOf(rate))) {
                            rate = 48000;
                        }
                        // Any channel count above one asks for stereo ranges, so a 6-channel
                        // source is read as 2.
                        ranges = CodecCapabilityReader.INSTANCE.getAudioEncoderRanges(info.audioChannels == 1 ? 1 : 2, rate);
                    }
                }
                // The handler comes from controller.lock's target; the encoder list is sent even
                // when the probe failed.
                Handler handler = (Handler) ((DelegatingAdapter) controller.lock).target;
                handler.post(new BackgroundTask(controller, session, probe, encoders, ranges, 1));
                return;
            }
            default:
                return;
        }
    }
}
