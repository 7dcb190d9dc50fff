/*
 * Drives the video transcode method channel as Dart calls it. Setup registers two AVC encoders,
 * one listing high and main and one listing only main, plus an AAC encoder and decoder. It also
 * registers a 1920x1080, 60 fps, rotation-90 clip with stereo 44100 audio, then builds the
 * activity. A start made with invoke stays pending until the worker answers. plan polls the
 * plugin's transcoder for the running Session until the worker has probed the source. Only one job
 * runs at a time, and cancel or destroying the activity ends it and deletes its output.
 */
package com.dalvevel.allin.transcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import app.media.AudioPlan;
import app.media.ByTimestamp;
import app.media.CodecPlanner;
import app.media.CodecUse;
import app.media.EncoderCaps;
import app.media.EncoderProfile;
import app.media.EnginePlan;
import app.media.EveryFrame;
import app.media.EveryNth;
import app.media.NoCodecSelection;
import app.media.Session;
import app.media.Size;
import app.media.VideoTranscodePlugin;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;
import com.dalvevel.allin.launcher.DeviceStandIns;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The video transcode channel, as Dart calls it, over the phone's registered media framework. */
@RunWith(RobolectricTestRunner.class)
public class TranscodeTest {
    private static final String CHANNEL = "com.dalvevel.allin/video_transcode";
    private static final String PROGRESS = CHANNEL + "/progress";

    /**
     * Each test gets a fresh root, so dst files and registered sources from one test never exist
     * in another, which the "dst already exists" and file-existence checks rely on.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ActivityController<MainActivity> controller;
    private Dart dart;
    private String clip;

    @Before
    public void start() throws Exception {
        // The probe test shows how these lines read: the first encoder answers supportsHigh and
        // supportsMain, and the second answers only supportsMain.
        DeviceStandIns.control("media encoder c2.qti.avc.encoder video/avc high main");
        DeviceStandIns.control("media encoder c2.android.avc.encoder video/avc main");
        DeviceStandIns.control("media encoder c2.android.aac.encoder audio/mp4a-latm 8000-320000 6");
        DeviceStandIns.control("media decoder c2.android.aac.decoder audio/mp4a-latm");
        clip = source("clip", "1920x1080 60 90", "2 44100");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        dart = new Dart(controller.get().getFlutterEngine().getDartExecutor());
    }

    /** A registered H.264 source with the given video ("WxH FPS [ROTATION]") and audio ("CH RATE", or null). */
    private String source(String name, String video, String audio) {
        // source only registers the path through control commands; it writes no bytes to the
        // folder itself.
        String path = new File(folder.getRoot(), name + ".mp4").getPath();
        DeviceStandIns.control("media file " + path + " 200000");
        DeviceStandIns.control("media video " + path + " video/avc " + video);
        // A null audio argument registers a video-only source, which the silent-plan case uses.
        if (audio != null) {
            DeviceStandIns.control("media audio " + path + " audio/mp4a-latm " + audio);
        }
        return path;
    }

    private Map<String, Object> spec() {
        // Each call returns a new mutable map, so a test can change or remove one field without
        // affecting the others. The values sit inside the accepted ranges: videoBitrate 4000000
        // passes where 99999 fails, and keyframeSec 2 passes where 11 fails.
        Map<String, Object> spec = new LinkedHashMap<>();
        spec.put("video", "h264");
        spec.put("profile", "high");
        spec.put("audio", "aac");
        spec.put("container", "mp4");
        spec.put("color", "bt709");
        spec.put("allowMain", true);
        spec.put("videoBitrate", 4000000);
        spec.put("maxLongEdge", 1280);
        spec.put("maxFps", 30);
        spec.put("audioBitrate", 128000);
        spec.put("audioBitrateMono", 64000);
        spec.put("keyframeSec", 2);
        return spec;
    }

    private Map<String, Object> args(String jobId, String src, String dst, Map<String, Object> spec) {
        Map<String, Object> args = new LinkedHashMap<>();
        // Protocol version; the bad-arguments test sets it to 2 to get "unsupported protocol
        // version".
        args.put("v", 1);
        args.put("jobId", jobId);
        args.put("src", src);
        args.put("dst", dst);
        args.put("spec", spec);
        return args;
    }

    private String dst(String name) {
        return new File(folder.getRoot(), name).getPath();
    }

    /** The plan the running job was started with, once the worker has probed its source. */
    private EnginePlan plan() {
        VideoTranscodePlugin plugin = (VideoTranscodePlugin) controller.get().getFlutterEngine().getPlugins().get(VideoTranscodePlugin.class);
        // Polls up to 400 times, idling 5 ms each time, then fails with "no plan". The plan stays
        // null until the worker has probed the source.
        for (int i = 0; i < 400; i++) {
            Session session = (Session) plugin.transcoder.pendingCallback;
            if (session != null && session.plan != null) {
                return session.plan;
            }
            Dart.idle(5);
        }
        throw new AssertionError("no plan");
    }

    /** Starts a job on src, returns its plan and cancels it. */
    private EnginePlan planFor(String src, Map<String, Object> spec) {
        // The job is cancelled once its plan is read, so the held start answers "cancelled" rather
        // than ok, and the next planFor can start without getting busy.
        Dart.Pending start = dart.invoke(CHANNEL, "start", args("plan", src, dst("vtx_plan.mp4"), spec));
        EnginePlan plan = plan();
        dart.call(CHANNEL, "cancel", Map.of("jobId", "plan"));
        assertEquals(Map.of("status", "cancelled"), start.await().value);
        return plan;
    }

    @Test
    public void startReportsProgressThenOkWithTheOutputWritten() throws Exception {
        dart.listen(PROGRESS, null);
        Dart.Pending start = dart.invoke(CHANNEL, "start", args("job-1", clip, dst("vtx_out.mp4"), spec()));
        // While job-1 runs, a second start answers at once with the error code busy and never
        // writes its dst, which the last assertion checks.
        Dart.Reply busy = dart.call(CHANNEL, "start", args("job-2", clip, dst("vtx_two.mp4"), spec()));
        assertEquals("busy", busy.code);
        // await blocks until the held start answers, so the progress events and the output file
        // exist by the next lines.
        assertEquals(Map.of("status", "ok"), start.await().value);
        List<Object> events = dart.events.get(PROGRESS);
        assertFalse(events.isEmpty());
        assertEquals("job-1", ((Map) events.get(0)).get("jobId"));
        assertTrue(new File(dst("vtx_out.mp4")).exists());
        assertFalse(new File(dst("vtx_two.mp4")).exists());
    }

    @Test
    public void cancelAnswersTheHeldStartAndRemovesItsOutput() {
        Dart.Pending start = dart.invoke(CHANNEL, "start", args("job-1", clip, dst("vtx_cancel.mp4"), spec()));
        plan();
        // A cancel naming a job that is not running answers null and leaves the running start
        // unanswered.
        assertEquals(null, dart.call(CHANNEL, "cancel", Map.of("jobId", "other")).value);
        assertFalse(start.done());
        dart.call(CHANNEL, "cancel", Map.of("jobId", "job-1"));
        assertEquals(Map.of("status", "cancelled"), start.await().value);
        assertFalse(new File(dst("vtx_cancel.mp4")).exists());
    }

    @Test
    public void probeAnswersTheEncodersCapabilities() {
        assertEquals(Map.of("encoders", List.of(Map.of("supportsHigh", true, "supportsMain", true), Map.of("supportsHigh", false, "supportsMain", true))),
                dart.call(CHANNEL, "probe", null).value);
    }

    @Test
    public void detachStopsTheJobAndClearsTheChannels() {
        dart.invoke(CHANNEL, "start", args("job-1", clip, dst("vtx_detach.mp4"), spec()));
        plan();
        // Destroying the activity stops the running job and removes its partial output. The
        // channel then has no handler, so probe comes back unhandled.
        controller.pause().stop().destroy();
        assertFalse(new File(dst("vtx_detach.mp4")).exists());
        assertFalse(dart.call(CHANNEL, "probe", null).handled);
    }

    @Test
    public void badArgumentsAreRejectedWithTheFirstFailure() throws Exception {
        String taken = dst("vtx_taken.mp4");
        // The file exists and its name starts with vtx_, so it passes the name rule and reaches
        // the "dst already exists" rule.
        new File(taken).createNewFile();
        Map<String, Object> wrongVideo = spec();
        wrongVideo.put("video", "hevc");
        Map<String, Object> noMain = spec();
        noMain.remove("allowMain");
        Map<String, Object> lowBitrate = spec();
        lowBitrate.put("videoBitrate", 99999);
        Map<String, Object> keyframes = spec();
        keyframes.put("keyframeSec", 11);
        Map<String, Object> version = args("j", clip, dst("vtx_a.mp4"), spec());
        version.put("v", 2);
        // Each case breaks one rule, and every reply must carry the code bad_args with that rule's
        // message. Passing clip as dst yields "dst equals src" even though clip.mp4 also lacks the
        // vtx_ prefix, so equality is checked before the name.
        Object[][] cases = {
            {"a string", "args not a map"},
            {args("", clip, dst("vtx_a.mp4"), spec()), "jobId missing"},
            {version, "unsupported protocol version"},
            {args("j", "clip.mp4", dst("vtx_a.mp4"), spec()), "src must be a local absolute path"},
            {args("j", clip, "content://x/vtx_a.mp4", spec()), "dst must be a local absolute path"},
            {args("j", clip, clip, spec()), "dst equals src"},
            {args("j", clip, dst("out.mp4"), spec()), "dst name must start with vtx_"},
            {args("j", clip, taken, spec()), "dst already exists"},
            {args("j", clip, dst("vtx_a.mp4"), null), "spec missing"},
            {args("j", clip, dst("vtx_a.mp4"), wrongVideo), "spec.video must be h264"},
            {args("j", clip, dst("vtx_a.mp4"), noMain), "spec.allowMain missing"},
            {args("j", clip, dst("vtx_a.mp4"), lowBitrate), "spec.videoBitrate out of range"},
            {args("j", clip, dst("vtx_a.mp4"), keyframes), "spec.keyframeSec out of range"},
        };
        for (Object[] c : cases) {
            Dart.Reply reply = dart.call(CHANNEL, "start", c[0]);
            assertEquals("bad_args", reply.code);
            assertEquals(c[1], reply.message);
        }
    }

    @Test
    public void thePlanFollowsTheSourceAndTheSpec() {
        // Portrait 1080p at 60 fps, stereo 44.1 kHz: long edge to 1280, every 2nd frame; with
        // allowMain the High encoder still comes first, so the profile is High.
        EnginePlan portrait = planFor(clip, spec());
        // Rotation 90 makes the 1920x1080 clip 1080 wide and 1920 tall. Scaling the long edge 1920
        // to maxLongEdge 1280 gives 720x1280, and 60 fps over maxFps 30 keeps every 2nd frame.
        // Stereo takes audioBitrate 128000 with no resampling.
        assertEquals(new Size(720, 1280), portrait.size);
        assertEquals(new EveryNth(60f, 2), portrait.frameDrop);
        assertEquals(EncoderProfile.HIGH, portrait.profile);
        assertEquals(new AudioPlan(2, 128000, null, null), portrait.audio);
        // Mono 22.05 kHz at 25 fps: kept size, every frame, resampled to 48 kHz at the mono rate.
        Map<String, Object> small = spec();
        // The 16000 asked for here comes out as 32000 in the plan.
        small.put("audioBitrateMono", 16000);
        EnginePlan mono = planFor(source("mono", "640x360 25", "1 22050"), small);
        assertEquals(new Size(640, 360), mono.size);
        assertEquals(EveryFrame.INSTANCE, mono.frameDrop);
        assertEquals(new AudioPlan(1, 32000, 48000, null), mono.audio);
        // No frame rate and no audio: frames dropped by timestamp to maxFps, no audio plan.
        EnginePlan silent = planFor(source("silent", "1001x500 0", null), spec());
        assertEquals(new Size(1000, 500), silent.size);
        assertEquals(new ByTimestamp(30), silent.frameDrop);
        assertEquals(null, silent.audio);
    }

    @Test
    public void withoutAllowMainOnlyHighEncodersQualify() {
        // The encoder order is High, then Main, then the rest; Main-only encoders need allowMain.
        EncoderCaps main = new EncoderCaps(false, true);
        EncoderCaps high = new EncoderCaps(true, true);
        EncoderCaps other = new EncoderCaps(false, false);
        // From [main, other, high] with allowMain, the order is index 2, then 0, then 1, and the
        // profile is HIGH because a High encoder leads. A Main-only list gives MAIN with allowMain
        // and no selection without it.
        assertEquals(new CodecUse(new ArrayList<>(List.of(2, 0, 1)), EncoderProfile.HIGH), CodecPlanner.selectCodecs(List.of(main, other, high), true));
        assertEquals(new CodecUse(new ArrayList<>(List.of(0)), EncoderProfile.MAIN), CodecPlanner.selectCodecs(List.of(main), true));
        assertEquals(NoCodecSelection.INSTANCE, CodecPlanner.selectCodecs(List.of(main), false));
    }

    @Test
    public void progressRisesAtMostEvery250msAndStopsBelowOne() {
        dart.listen(PROGRESS, null);
        long started = SystemClock.elapsedRealtime();
        Dart.Pending start = dart.invoke(CHANNEL, "start", args("job-1", clip, dst("vtx_out.mp4"), spec()));
        // Each turn sleeps 20 ms of real time so the worker thread moves on, then idles the main
        // looper 20 ms so queued progress events reach Dart.
        while (!start.done()) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        long elapsed = SystemClock.elapsedRealtime() - started;
        List<Object> events = dart.events.get(PROGRESS);
        assertFalse(events.isEmpty());
        // At most one event per 250 ms plus the first; for example, an elapsed time of 1000 ms
        // allows at most 5 events.
        assertTrue(events.size() <= elapsed / 250 + 1);
        double last = -1;
        for (Object event : events) {
            double progress = (Double) ((Map) event).get("progress");
            // Progress must strictly rise and stay below 1.0, so only the ok reply marks the end
            // of a job.
            assertTrue(progress > last && progress < 1.0);
            last = progress;
        }
    }
}
