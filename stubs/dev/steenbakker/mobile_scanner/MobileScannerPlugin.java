// Stand-in for mobile_scanner's plugin (dev.steenbakker.mobile_scanner.MobileScannerPlugin with its
// handler, permissions and scanner): on the activity it joins the method channel and the barcode and
// device-orientation event channels under the library's names. "request" answers through the tree's
// PermissionResultHandler; "start"/"stop" start and stop the tree's DisplayRotationTracker (with an
// OrientationMonitor in mode 1) over the camera stand-in (camerax.DeviceCamera's preview resolution); "analyzeImage" scans the file with the
// barcode scanner stand-in and answers through the tree's ResultMapper modes 0 and 1.
package dev.steenbakker.mobile_scanner;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;

import app.camera2.OrientationMonitor;
import app.orientation.DisplayRotationTracker;
import app.orientation.NotificationWorker;
import app.orientation.PermissionResultHandler;
import app.orientation.ResultMapper;

import barcode.BarcodeResult;
import barcode.BarcodeScanner;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MobileScannerPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    private static final int REQUEST_CODE = 0x786;
    private BinaryMessenger messenger;
    private Activity activity;
    private MethodChannel methodChannel;
    private EventChannel barcodeChannel;
    private EventChannel orientationChannel;
    private DisplayRotationTracker tracker;
    private boolean started;
    private boolean permissionOngoing;
    private final ExecutorService scannerThread = Executors.newSingleThreadExecutor();

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        messenger = binding.getBinaryMessenger();
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        messenger = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.getActivity();
        methodChannel = new MethodChannel(messenger, "dev.steenbakker.mobile_scanner/scanner/method");
        methodChannel.setMethodCallHandler(this);
        barcodeChannel = new EventChannel(messenger, "dev.steenbakker.mobile_scanner/scanner/event");
        barcodeChannel.setStreamHandler(new EventChannel.StreamHandler() {
            // The sink is dropped, so no scan events are ever sent; the library keeps it to stream
            // detected barcodes.
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
            }

            @Override
            public void onCancel(Object arguments) {
            }
        });
        tracker = new DisplayRotationTracker(activity);
        orientationChannel = new EventChannel(messenger, "dev.steenbakker.mobile_scanner/scanner/deviceOrientation");
        orientationChannel.setStreamHandler(tracker);
    }

    @Override
    public void onDetachedFromActivity() {
        stopCamera();
        methodChannel.setMethodCallHandler(null);
        barcodeChannel.setStreamHandler(null);
        orientationChannel.setStreamHandler(null);
        activity = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "request":
                requestPermission(result);
                break;
            case "start":
                startCamera(result);
                break;
            case "stop":
                stopCamera();
                result.success(null);
                break;
            case "analyzeImage":
                analyzeImage(call.argument("filePath"), call.argument("formats"), new ResultMapper(result, 0), new ResultMapper(result, 1));
                break;
            default:
                result.notImplemented();
        }
    }

    /**
     * MobileScannerPermissions.requestPermission: granted answers at once; otherwise the system
     * asks, and the device's permission state when the prompt closes is the user's answer.
     */
    private void requestPermission(MethodChannel.Result result) {
        PermissionResultHandler callback = new PermissionResultHandler();
        callback.result = result;
        if (permissionOngoing) {
            callback.onPermissionResult("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING");
            return;
        }
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionResult(null);
            return;
        }
        permissionOngoing = true;
        activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
        // The library answers from onRequestPermissionsResult through a listener on the activity
        // binding. Here the answer is read with checkSelfPermission in a task posted to the main
        // looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            permissionOngoing = false;
            boolean granted = activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            callback.onPermissionResult(granted ? null : "MOBILE_SCANNER_CAMERA_PERMISSION_DENIED");
        });
    }

    /** MobileScanner.start: the camera stand-in streams a fixed texture; orientation tracking starts. */
    private void startCamera(MethodChannel.Result result) {
        if (started) {
            result.error("MOBILE_SCANNER_ALREADY_STARTED_ERROR", "The scanner was already started.", null);
            return;
        }
        // The camera settings passed with the call (facing, torch, formats and the like) are
        // ignored here, whereas the library starts its camera with them.
        started = true;
        tracker.setCurrentOrientation(tracker.computeOrientation());
        tracker.lastRotation = -1;
        DisplayManager displays = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        displays.registerDisplayListener(tracker.getDisplayListener(), tracker.handler);
        if (tracker.getOrientationListener() == null) {
            tracker.setOrientationListener(new OrientationMonitor(activity, 1, tracker));
        }
        if (tracker.getOrientationListener().canDetectOrientation()) {
            tracker.getOrientationListener().enable();
        }
        tracker.handler.post(new NotificationWorker(tracker, tracker.getCurrentOrientation(), 0));
        Map<String, Object> size = new LinkedHashMap<>();
        size.put("width", (double) camerax.DeviceCamera.PREVIEW_RESOLUTION.getWidth());
        size.put("height", (double) camerax.DeviceCamera.PREVIEW_RESOLUTION.getHeight());
        Map<String, Object> answer = new LinkedHashMap<>();
        // Always 0 here; the library answers the id of a texture it registers with Flutter's
        // texture registry.
        answer.put("textureId", 0L);
        answer.put("size", size);
        answer.put("naturalDeviceOrientation", tracker.getCurrentOrientation().name());
        result.success(answer);
    }

    private void stopCamera() {
        if (started) {
            started = false;
            tracker.stopTracking();
        }
    }

    /** MobileScanner.analyzeImage: the scanner runs off the main thread, then calls back. */
    private void analyzeImage(String filePath, List<Integer> formats, ResultMapper onSuccess, ResultMapper onError) {
        scannerThread.execute(() -> {
            try {
                onSuccess.invoke(new BarcodeResult(new BarcodeScanner(formats).process(filePath)));
            } catch (Exception e) {
                onError.invoke(e);
            }
        });
    }
}
