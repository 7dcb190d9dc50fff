// Stand-in for camera_android_camerax's plugin class (io.flutter.plugins.camerax.CameraAndroidCameraxPlugin):
// on attach it builds the Pigeon registrar and sets up the tree's ImageCapture, LiveData,
// PendingRecording and Preview channels with its API objects, plus the few other ProxyApi
// channels those jobs pass through (camera provider, camera info, observers, recorder, device
// orientation), whose generated set-ups are not in the tree.
package io.flutter.plugins.camerax;

import app.display.Dispatcher;
import app.display.OrientationTask;
import app.futures.ImageCaptureSetup;
import app.futures.LiveDataSetup;
import app.futures.PendingRecordingSetup;
import app.futures.PreviewSetup;

import camerax.DeviceCamera;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import r6.x0_2;

/**
 * Not ActivityAware, unlike the package's plugin, so no activity or lifecycle owner ever reaches
 * the registrar; every channel is set up once, on attach.
 */
public final class CameraAndroidCameraxPlugin implements FlutterPlugin {
    private static final String[] OWN_CHANNELS = {"ProcessCameraProvider.getInstance", "ProcessCameraProvider.bindToLifecycle",
            "Camera.getCameraInfo", "CameraInfo.getCameraState", "Observer.pigeon_defaultConstructor",
            "Recorder.pigeon_defaultConstructor", "Recorder.prepareRecording", "VideoRecordEventListener.pigeon_defaultConstructor",
            "DeviceOrientationManager.pigeon_defaultConstructor", "DeviceOrientationManager.startListeningForDeviceOrientationChange",
            "DeviceOrientationManager.stopListeningForDeviceOrientationChange"};
    private x0_2 registrar;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        registrar = new x0_2(messenger, binding.getApplicationContext());
        ImageCaptureSetup.setUp(messenger, new r6.c_2(registrar));
        LiveDataSetup.setUp(messenger, new r6.o_2(registrar));
        PendingRecordingSetup.setUp(messenger, new r6.i_2(registrar));
        PreviewSetup.setUp(messenger, new l6.o_2(registrar));
        DeviceCamera.Proxy provider = () -> "ProcessCameraProvider";
        Dispatcher orientations = new Dispatcher(registrar);
        // Answers at once with one fixed provider proxy, where the real Pigeon API resolves the
        // process camera provider asynchronously through a callback.
        handle(OWN_CHANNELS[0], args -> provider);
        handle(OWN_CHANNELS[1], args -> registrar.camera.bind(x0_2.arg(args, 2, "kotlin.collections.List<androidx.camera.core.UseCase>")));
        handle(OWN_CHANNELS[2], args -> ((DeviceCamera.BoundCamera) x0_2.arg(args, 0, "androidx.camera.core.Camera")).info());
        handle(OWN_CHANNELS[3], args -> ((DeviceCamera.Info) x0_2.arg(args, 0, "androidx.camera.core.CameraInfo")).cameraState());
        handle(OWN_CHANNELS[4], args -> create(args, new DartObserver()));
        handle(OWN_CHANNELS[5], args -> create(args, new DeviceCamera.Recorder()));
        handle(OWN_CHANNELS[6], args -> new DeviceCamera.PendingRecording(new File((String) x0_2.arg(args, 1, "kotlin.String"))));
        handle(OWN_CHANNELS[7], args -> create(args, new DartRecordEventListener()));
        handle(OWN_CHANNELS[8], args -> create(args, new OrientationTask(orientations, registrar.context)));
        handle(OWN_CHANNELS[9], args -> {
            ((OrientationTask) x0_2.arg(args, 0, "DeviceOrientationManager")).start();
            return null;
        });
        handle(OWN_CHANNELS[10], args -> {
            ((OrientationTask) x0_2.arg(args, 0, "DeviceOrientationManager")).stop();
            return null;
        });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        ImageCaptureSetup.setUp(messenger, null);
        LiveDataSetup.setUp(messenger, null);
        PendingRecordingSetup.setUp(messenger, null);
        PreviewSetup.setUp(messenger, null);
        for (String channel : OWN_CHANNELS) {
            new BasicMessageChannel<Object>(messenger, x0_2.PREFIX + channel, registrar.a()).setMessageHandler(null);
        }
        registrar = null;
    }

    /** A generated synchronous handler: decode, call, reply [result] or [code, message, details]. */
    private void handle(String channel, Function<List<?>, Object> call) {
        new BasicMessageChannel<Object>(registrar.messenger, x0_2.PREFIX + channel, registrar.a()).setMessageHandler((message, reply) -> {
            List<Object> wrapped;
            try {
                wrapped = x0_2.wrapResult(call.apply((List<?>) message));
            } catch (Throwable e) {
                wrapped = x0_2.wrapError(e);
            }
            reply.reply(wrapped);
        });
    }

    /** pigeon_defaultConstructor: the first argument is the identifier Dart chose. */
    private Object create(List<?> args, Object instance) {
        registrar.addDartCreatedInstance(instance, ((Number) x0_2.arg(args, 0, "kotlin.Long")).longValue());
        return null;
    }

    /** An Observer made by Dart: each change goes to Dart's Observer.onChanged. */
    private final class DartObserver implements DeviceCamera.Observer {
        @Override
        public void onChanged(Object value) {
            registrar.send("Observer", "onChanged", Arrays.asList(this, value));
        }
    }

    /** A VideoRecordEventListener made by Dart: each event goes to Dart's onEvent. */
    private final class DartRecordEventListener implements DeviceCamera.RecordEventListener {
        @Override
        public void onEvent(Object event) {
            registrar.send("VideoRecordEventListener", "onEvent", Arrays.asList(this, event));
        }
    }
}
