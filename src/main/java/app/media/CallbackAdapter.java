/*
 * Bridges many single-method callback interfaces to one object: each instance stores an int kind
 * and a target, and every interface method casts target to the type that method expects and
 * forwards the call to it. Only accept and release branch on kind; the other methods rely on the
 * caller having built the adapter with a target of the right type, and a mismatch surfaces as a
 * ClassCastException at call time. No state is shared between instances.
 */
package app.media;

import app.arch.Transform;
import app.audio.AudioInput;
import app.camera.CallbackDispatcher;
import app.camera.CallbackFunction;
import app.camera.CaseRunnable;
import app.camera.PlayerHost;

import app.camera2.EventConsumer;
import app.camera2.Holder;
import app.camera2.HolderReceiver;
import app.camera2.Image;
import app.camera2.ProcessingFailure;
import app.camera2.SurfaceRequestInfo;
import app.camera2.SurfaceSupplier;

import app.capture.CameraControl;
import app.capture.ControlImpl;
import app.capture.DeferredCallback;
import app.capture.ImageListener;
import app.capture.ImageReader;
import app.capture.ListenerRegistry;
import app.capture.MutableTags;
import app.capture.StreamUpdater;

import app.credentials.ClearCredentialCallback;
import app.credentials.CreateCredentialCallback;
import app.credentials.GetCredentialCallback;
import app.device.CameraHandle;
import app.executors.SimpleExecutor;
import app.extractor.SeekTable;
import app.extractor.TimeIndexer;
import app.flash.ScreenFlashWrapper;
import app.functions.Mapper;
import app.futures.Completer;
import app.futures.CompleterResolver;
import app.handlers.CallbackTarget;
import app.math.Constants;
import app.node.MediaHolder;
import app.pipeline.RequestError;
import app.pipeline.RequestInfo;
import app.scanner.CameraScanner;
import app.scanner.CameraSession;
import app.scanner.IndexedRunnable;
import app.scanner.NoCameraException;
import app.scanner.SurfaceTask;
import app.tasks.CompletionListener;
import app.tasks.TaskResult;
import app.tasks.ValueListener;
import app.video.HolderSink;
import app.video.StreamUpdateCallback;
import app.views.HostedView;
import app.views.HostedViewFactory;
import app.work.SettableResult;
import app.work.SurfaceOutput;

import android.content.Context;
import android.os.SystemClock;
import android.util.Size;
import android.view.Surface;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.U5_2;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;

import com.google.common.util.concurrent.ListenableFuture;

import io.flutter.view.TextureRegistry;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// One adapter class for many callback interfaces; kind selects what the target is and how it is called.
public final class CallbackAdapter implements HostedViewFactory, ImageListener, CompleterResolver, ValueListener, HolderReceiver, EventConsumer, CompletionListener, ZoomSuggestionOptions.ZoomCallback, TimeIndexer, Mapper, Transform, SurfaceSupplier {
    /**
     * Selects the branch in accept and release; the other methods ignore it.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call; its runtime type must match the interface method that will
     * be invoked.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes an extra argument that is dropped; only kind and target are kept.
     */
    public CallbackAdapter(int kind, Object ignored, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object applyVoid(Object obj) {
        // Casts the Function1 result to Void, so any non-null result throws ClassCastException.
        return (Void) ((Function1) this.target).invoke(obj);
    }

    @Override
    public void accept(Object obj) {
        // Kinds 6, 7 and 8 forward to the credential provider helpers with a get, create or clear
        // callback. Any kind not listed falls to the Function1 branch.
        switch (this.kind) {
            case 6:
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((GetCredentialCallback) this.target, obj);
                return;
            case 7:
                CredentialProviderPlayServicesImpl.$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8((CreateCredentialCallback) this.target, obj);
                return;
            case 8:
                CredentialProviderPlayServicesImpl.$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y((ClearCredentialCallback) this.target, obj);
                return;
            case 10:
                ((CallbackFunction) this.target).invoke(obj);
                return;
            case 11:
                ((CallbackFunction) this.target).invoke(obj);
                return;
            // Kinds 13 and 15 behave exactly like the default branch.
            case 13:
                ((Function1) this.target).invoke(obj);
                return;
            case 15:
                ((Function1) this.target).invoke(obj);
                return;
            default:
                ((Function1) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public ListenableFuture apply(Object obj) {
        // Returns whatever future the dispatcher produces for obj.
        return (ListenableFuture) ((CallbackDispatcher) this.target).invoke(obj);
    }

    @Override
    public void provideSurface(SurfaceRequestInfo request) {
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer) this.target;
        Intrinsics.checkNotNullParameter(request, "request");
        // Attaches a callback tied to this request before the producer is resized and its surface
        // taken.
        producer.setCallback(new CallbackTarget(23, request));
        Size size = request.resolution;
        // The size is set before getSurface, so the surface handed over reflects the requested
        // resolution.
        producer.setSize(size.getWidth(), size.getHeight());
        Surface surface = producer.getSurface();
        Intrinsics.checkNotNullExpressionValue(surface, "getSurface(...)");
        // Each call creates a new single-thread executor for the supply step; the SurfaceTask
        // wraps the same surface.
        request.supply(surface, Executors.newSingleThreadExecutor(), new SurfaceTask(0, surface));
    }

    @Override
    public HostedView create(Context context) {
        Integer num = (Integer) this.target;
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Builds a new NativeView per call with the Integer held in target; a null context throws.
        return new NativeView(context, num);
    }

    @Override
    public Object release(Completer completer) {
        // Stores or schedules the completer according to kind and returns a label describing the
        // pending operation.
        switch (this.kind) {
            case 4:
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
                // Writes the completer under the registry's lock, so a thread that later reads it
                // under the same lock sees it.
                synchronized (listenerRegistry.lock) {
                    listenerRegistry.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            case 5:
                PlayerHost host = (PlayerHost) this.target;
                // Hands host and completer to a DeferredCallback run on another executor; the
                // label includes the host and the uptime at fetch time.
                U5_2.d().execute(new DeferredCallback(1, host, completer));
                return host + " [fetch@" + SystemClock.uptimeMillis() + "]";
            case 19:
                SettableResult settable = (SettableResult) this.target;
                // Keeps the completer on the SettableResult for later completion; the label
                // includes the result's hashCode.
                settable.completer = completer;
                return "SettableFuture hashCode: " + settable.hashCode();
            case 20:
                ((SurfaceOutput) this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            case 28:
                StreamUpdater updater = (StreamUpdater) this.target;
                int hashCode = completer.hashCode();
                ((MutableTags) updater.builder.options).values.put("androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(hashCode));
                // The same flag object is passed to both the camera callback and the cancellation
                // runnable.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                StreamUpdateCallback callback = new StreamUpdateCallback(atomicBoolean, completer, updater);
                CaseRunnable runnable = new CaseRunnable(atomicBoolean, updater, callback, 20);
                SimpleExecutor executor = U5_2.a();
                ListenableFuture cancellationFuture = completer.cancellationFuture;
                // The cancellation listener is added only when the completer exposes a
                // cancellation future.
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(runnable, executor);
                }
                // The callback is registered after the cancellation hook is in place.
                updater.builder.addCameraCallback(callback);
                // With a completer hashCode of 255, the label ends in [0xff].
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
            default:
                // Every other kind, including any unlisted value, treats target as an AudioInput
                // and queues release work on its executor.
                AudioInput audioInput = (AudioInput) this.target;
                audioInput.executor.execute(new IndexedRunnable(22, audioInput, completer));
                return "AudioSource-release";
        }
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        MediaHolder mediaHolder = (MediaHolder) this.target;
        try {
            // Takes the newest image; a null image and an IllegalStateException both become an
            // error for the current request.
            Image image = imageReader.acquireLatestImage();
            StringBuilder sb = new StringBuilder("OnImageAvailableListener: mCurrentRequest ID = ");
            RequestInfo request = (RequestInfo) mediaHolder.currentRequest;
            sb.append(request == null ? null : Integer.valueOf(request.id));
            sb.append(", image.isNull = ");
            sb.append(image == null);
            A4_2.a("CaptureNode", sb.toString());
            if (image != null) {
                mediaHolder.onImage(image);
                return;
            }
            RequestInfo pending = (RequestInfo) mediaHolder.currentRequest;
            if (pending != null) {
                // With no current request, the missing image produces no error.
                mediaHolder.onError(new RequestError(pending.id, new ProcessingFailure("Failed to acquire latest image", 2, null)));
            }
        } catch (IllegalStateException e) {
            RequestInfo current = (RequestInfo) mediaHolder.currentRequest;
            if (current != null) {
                // Same error as the null-image case, with the exception attached as the cause.
                mediaHolder.onError(new RequestError(current.id, new ProcessingFailure("Failed to acquire latest image", 2, e)));
            }
        }
    }

    /**
     * Replaces any earlier holder on the sink.
     */
    @Override
    public void setHolder(Holder holder) {
        ((HolderSink) this.target).holder = holder;
    }

    @Override
    public void completeFlash() {
        ScreenFlashWrapper wrapper = (ScreenFlashWrapper) this.target;
        synchronized (wrapper.lock) {
            // A missing pending listener is only logged; completePending still runs under the
            // lock.
            if (wrapper.pendingListener == null) {
                A4_2.k("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            wrapper.completePending();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public long indexForTimeUs(long timeUs) {
        SeekTable table = (SeekTable) this.target;
        // Converts microseconds to a sample index and clamps it to the table; e.g. 1.5 s at 44100
        // gives 66150, kept if sampleCount exceeds that, while negative times give 0.
        return Constants.clamp((timeUs * table.sampleRate) / 1000000L, 0L, table.sampleCount - 1L);
    }

    @Override
    public void onComplete(TaskResult task) {
        BarcodeScanner barcodeScanner = (BarcodeScanner) this.target;
        Intrinsics.checkNotNullParameter(task, "it");
        // Closes the scanner when the task finishes, whatever its outcome.
        barcodeScanner.close();
    }

    @Override
    public boolean setZoom(float f) {
        CameraScanner scanner = (CameraScanner) this.target;
        try {
            CameraSession session = scanner.session;
            // A null session throws from checkNotNull, which the catch below does not handle, so
            // it propagates out of setZoom.
            Intrinsics.checkNotNull(session);
            // The float is widened and narrowed back unchanged before reaching setLinearZoom.
            double zoom = f;
            CameraHandle camera = session.camera;
            if (camera == null) {
                throw new NoCameraException();
            }
            CameraControl control = camera.getControl();
            // Returns true even when the camera has no control, so true does not show the zoom was
            // applied; only a missing camera returns false.
            if (control != null) {
                ((ControlImpl) control).setLinearZoom((float) zoom);
                return true;
            }
            return true;
        } catch (NoCameraException e) {
            return false;
        }
    }
}
