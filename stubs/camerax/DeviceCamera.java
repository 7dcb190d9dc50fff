// Stand-in for CameraX and the phone camera it drives, as camera_android_camerax uses them: the
// use cases Dart creates, binding them to the camera (which opens it), the camera's state as
// LiveData with observers, still capture to a placeholder JPEG, and video recording to a
// placeholder file. Objects that Dart sees name their Pigeon API and the fields it announces.
package camerax;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

public final class DeviceCamera {
    /** The resolution the camera streams a bound preview at. */
    public static final Size PREVIEW_RESOLUTION = new Size(640, 480);

    public final LiveData state = new LiveData(LiveDataType.CAMERA_STATE, new CameraState(CameraStateType.CLOSED));
    private final List<Object> bound = new ArrayList<>();

    /** An object that has a Dart counterpart: its Pigeon API's name and the fields sent on creation. */
    public interface Proxy {
        String pigeonApi();

        default List<Object> pigeonFields() {
            return Collections.emptyList();
        }
    }

    /** Pigeon enums; their raw values are their ordinals. */
    public enum CameraStateType { CLOSED, CLOSING, OPEN, OPENING, PENDING_OPEN }

    public enum LiveDataType { CAMERA_STATE, ZOOM_STATE }

    public enum FlashMode { AUTO, OFF, ON }

    public interface Observer {
        void onChanged(Object value);
    }

    public interface RecordEventListener {
        void onEvent(Object event);
    }

    public static final class ImageCapture implements Proxy {
        public FlashMode flashMode;
        public long targetRotation;

        public ImageCapture(FlashMode flashMode, long targetRotation) {
            this.flashMode = flashMode == null ? FlashMode.OFF : flashMode;
            this.targetRotation = targetRotation;
        }

        @Override
        public String pigeonApi() {
            return "ImageCapture";
        }
    }

    public static final class Preview implements Proxy {
        public long targetRotation;
        public ResolutionInfo resolutionInfo;
        public long surfaceId = -1;

        public Preview(long targetRotation) {
            this.targetRotation = targetRotation;
        }

        @Override
        public String pigeonApi() {
            return "Preview";
        }
    }

    public static final class ResolutionInfo implements Proxy {
        public final Size resolution;

        public ResolutionInfo(Size resolution) {
            this.resolution = resolution;
        }

        @Override
        public String pigeonApi() {
            return "ResolutionInfo";
        }

        @Override
        public List<Object> pigeonFields() {
            return Collections.singletonList(resolution);
        }
    }

    public static final class CameraState implements Proxy {
        public final CameraStateType type;

        public CameraState(CameraStateType type) {
            this.type = type;
        }

        @Override
        public String pigeonApi() {
            return "CameraState";
        }

        @Override
        public List<Object> pigeonFields() {
            return Arrays.asList(type, null);
        }
    }

    public static final class LiveData implements Proxy {
        public final LiveDataType type;
        private Object value;
        private final List<Observer> observers = new ArrayList<>();

        public LiveData(LiveDataType type, Object value) {
            this.type = type;
            this.value = value;
        }

        public Object getValue() {
            return value;
        }

        /** Like LiveData.observe with an active owner: the current value goes out at once. */
        public void observe(Observer observer) {
            // A repeated observer is added again and hears each change twice; LiveData ignores a
            // repeat for the same owner.
            observers.add(observer);
            if (value != null) {
                observer.onChanged(value);
            }
        }

        public void removeObservers() {
            // This clears every observer; LiveData's removeObservers takes an owner and removes
            // only that owner's observers.
            observers.clear();
        }

        public void setValue(Object value) {
            // There is no main-thread check here; LiveData.setValue throws when called off the
            // main thread.
            this.value = value;
            for (Observer observer : new ArrayList<>(observers)) {
                observer.onChanged(value);
            }
        }

        @Override
        public String pigeonApi() {
            return "LiveData";
        }

        @Override
        public List<Object> pigeonFields() {
            return Collections.singletonList(type);
        }
    }

    public static final class Recorder implements Proxy {
        @Override
        public String pigeonApi() {
            return "Recorder";
        }
    }

    public static final class PendingRecording implements Proxy {
        public final File output;
        public boolean audioEnabled;
        public boolean persistent;

        public PendingRecording(File output) {
            this.output = output;
        }

        @Override
        public String pigeonApi() {
            return "PendingRecording";
        }
    }

    public static final class Recording implements Proxy {
        public final File output;

        public Recording(File output) {
            this.output = output;
        }

        @Override
        public String pigeonApi() {
            return "Recording";
        }
    }

    public static final class RecordEventStart implements Proxy {
        @Override
        public String pigeonApi() {
            return "VideoRecordEventStart";
        }
    }

    /** A bound camera (CameraX's Camera) and its info; both lead back to this device. */
    public final class BoundCamera implements Proxy {
        @Override
        public String pigeonApi() {
            return "Camera";
        }

        public Info info() {
            return new Info();
        }
    }

    public final class Info implements Proxy {
        @Override
        public String pigeonApi() {
            return "CameraInfo";
        }

        public LiveData cameraState() {
            return state;
        }
    }

    /** Binds use cases to the camera and opens it; a bound preview streams at the preview resolution. */
    public BoundCamera bind(List<?> useCases) {
        for (Object useCase : useCases) {
            if (!bound.contains(useCase)) {
                bound.add(useCase);
            }
            // Every bound preview gets a fixed 640x480 here; CameraX picks a resolution from the
            // device and the use case config.
            if (useCase instanceof Preview) {
                ((Preview) useCase).resolutionInfo = new ResolutionInfo(PREVIEW_RESOLUTION);
            }
        }
        // The camera jumps to OPEN on the calling thread; CameraX opens it asynchronously, passing
        // through OPENING.
        if (((CameraState) state.getValue()).type != CameraStateType.OPEN) {
            state.setValue(new CameraState(CameraStateType.OPEN));
        }
        return new BoundCamera();
    }

    /** Captures a still into the file: a small gray JPEG. Fails when the use case is not bound. */
    public void takePicture(ImageCapture capture, File file, BiConsumer<String, Throwable> callback) {
        if (!bound.contains(capture)) {
            // CameraX reports this case through an ImageCaptureException instead.
            callback.accept(null, new IllegalStateException("Not bound to a valid Camera [" + capture + "]"));
            return;
        }
        // Each side is a twentieth of 640x480, so this writes a 32x24 gray JPEG on the calling
        // thread; CameraX saves a camera frame and calls back on an executor.
        Bitmap frame = Bitmap.createBitmap(PREVIEW_RESOLUTION.getWidth() / 20, PREVIEW_RESOLUTION.getHeight() / 20, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            callback.accept(null, e);
            return;
        }
        callback.accept(file.getAbsolutePath(), null);
    }

    /** Starts recording into the pending recording's file, which holds a placeholder until it stops. */
    public Recording start(PendingRecording pending, RecordEventListener listener) throws IOException {
        try (OutputStream out = new FileOutputStream(pending.output)) {
            out.write(new byte[]{0, 0, 0, 8, 'f', 'r', 'e', 'e'});
        }
        // The start event reaches the listener before start returns; CameraX posts record events
        // to the listener's executor.
        listener.onEvent(new RecordEventStart());
        return new Recording(pending.output);
    }
}
