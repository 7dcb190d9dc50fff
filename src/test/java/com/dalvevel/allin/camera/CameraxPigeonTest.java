/*
 * Drives the CameraX plugin's Pigeon message channels the way Dart would. Each message is a list
 * of arguments under the shared prefix P. Instances are created with numeric ids and referenced
 * later through Dart.Ref, and replies come back as lists whose first item is the result.
 * bindUseCases is the setup that most tests build on.
 */
package com.dalvevel.allin.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;
import com.dalvevel.allin.launcher.DeviceStandIns;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P1: camera_android_camerax's Pigeon channels, from MainActivity over the messenger. */
@RunWith(RobolectricTestRunner.class)
public class CameraxPigeonTest {
    private static final String P = "dev.flutter.pigeon.camera_android_camerax.";
    private Dart dart;

    @Before
    public void start() {
        DeviceStandIns.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new Dart(activity.getFlutterEngine().getDartExecutor());
    }

    /**
     * Packs the varargs into one list and casts the reply to a list; callers take get(0) for the
     * value.
     */
    private List<?> send(String channel, Object... args) {
        return (List<?>) dart.send(P + channel, Arrays.asList(args));
    }

    /** Binds an ImageCapture (1) and a Preview (2) to the camera; answers the bound camera. */
    private Object bindUseCases() {
        // Ids 1 and 2 must match the Dart.Ref values passed to bindToLifecycle below.
        send("ImageCapture.pigeon_defaultConstructor", 1, null, 0, null);
        send("Preview.pigeon_defaultConstructor", 2, null, 0);
        Object provider = send("ProcessCameraProvider.getInstance").get(0);
        return send("ProcessCameraProvider.bindToLifecycle", provider, null, Arrays.asList(new Dart.Ref(1), new Dart.Ref(2))).get(0);
    }

    @Test
    public void takePictureWritesTheImageAndAnUnknownInstanceIsAPigeonError() {
        bindUseCases();
        File picture = new File((String) send("ImageCapture.takePicture", new Dart.Ref(1)).get(0));
        assertTrue(picture.isFile() && picture.length() > 0);

        // Id 99 was never created, so the call answers a three-item Pigeon error list whose first
        // item names the exception.
        List<?> error = send("ImageCapture.takePicture", new Dart.Ref(99));
        assertEquals("NullPointerException", error.get(0));
        assertEquals(3, error.size());
    }

    @Test
    public void liveDataObserversSeeTheOpenCameraAndRecordingWritesItsFile() throws Exception {
        // dart.pigeon returns lists that the test later reads for messages sent back on these
        // channels; they are set up before binding so that no message is missed.
        List<Object> created = dart.pigeon(P + "CameraState.pigeon_newInstance");
        List<Object> changes = dart.pigeon(P + "Observer.onChanged");
        Object camera = bindUseCases();
        Object info = send("Camera.getCameraInfo", camera).get(0);
        Object liveData = send("CameraInfo.getCameraState", info).get(0);
        send("Observer.pigeon_defaultConstructor", 3);
        send("LiveData.observe", liveData, new Dart.Ref(3));
        Object state = send("LiveData.getValue", liveData).get(0);
        // The observer's first onChanged carries its own reference and the same state object that
        // LiveData.getValue answers.
        assertEquals(Arrays.asList(new Dart.Ref(3), state), changes.get(0));
        assertEquals(2, ((List<?>) created.get(0)).get(1));

        // Creating the temp file and then deleting it leaves an unused path, so isFile afterwards
        // proves that the recording created the file.
        File video = File.createTempFile("allin", ".mp4");
        video.delete();
        send("Recorder.pigeon_defaultConstructor", 4, null, null, null);
        Object pending = send("Recorder.prepareRecording", new Dart.Ref(4), video.getPath()).get(0);
        send("VideoRecordEventListener.pigeon_defaultConstructor", 5);
        send("PendingRecording.start", pending, new Dart.Ref(5));
        assertTrue(video.isFile());
    }

    @Test
    public void previewAnswersItsResolutionOnceBound() {
        send("Preview.pigeon_defaultConstructor", 2, null, 0);
        // Before binding, the reply is a one-item list holding null.
        assertEquals(Arrays.asList((Object) null), send("Preview.getResolutionInfo", new Dart.Ref(2)));
        bindUseCases();
        assertNotNull(send("Preview.getResolutionInfo", new Dart.Ref(2)).get(0));
    }

    @Test
    public void rotatingTheDisplayReachesTheOrientationManager() {
        List<Object> changes = dart.pigeon(P + "DeviceOrientationManager.onDeviceOrientationChanged");
        send("DeviceOrientationManager.pigeon_defaultConstructor", 6);
        send("DeviceOrientationManager.startListeningForDeviceOrientationChange", new Dart.Ref(6));
        // A 270 rotation must arrive as LANDSCAPE_RIGHT, after a short idle for the event to be
        // delivered.
        DeviceStandIns.control("rotate 270");
        Dart.idle(10);
        assertEquals(Arrays.asList(new Dart.Ref(6), "LANDSCAPE_RIGHT"), changes.get(0));
    }
}
