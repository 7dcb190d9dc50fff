// Stand-in for google_mlkit_face_detection's plugin and its FaceDetector handler: the channel
// "google_mlkit_face_detector"; "vision#startFaceDetector" runs the detector stand-in on the
// image file and answers through the tree's ResultMapper (mode 2), failures as FaceDetectorError.
package com.google_mlkit_face_detection;

import app.orientation.ResultMapper;

import com.google.mlkit.vision.face.FaceDetector;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public final class GoogleMlKitFaceDetectionPlugin implements FlutterPlugin {
    private MethodChannel channel;
    private final Map<String, FaceDetector> instances = new HashMap<>();

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), "google_mlkit_face_detector");
        channel.setMethodCallHandler((call, result) -> {
            switch (call.method) {
                case "vision#startFaceDetector": {
                    Map<String, Object> imageData = call.argument("imageData");
                    FaceDetector detector = instances.computeIfAbsent(call.argument("id"), id -> new FaceDetector());
                    try {
                        // Only imageData's path is read, and the options argument goes unused. The
                        // plugin, by contrast, converts file or byte images and builds its
                        // detector from those options.
                        new ResultMapper(result, call, 2).invoke(detector.process((String) imageData.get("path")));
                    } catch (Exception e) {
                        result.error("FaceDetectorError", e.toString(), null);
                    }
                    break;
                }
                case "vision#closeFaceDetector":
                    instances.remove(call.argument("id"));
                    result.success(null);
                    break;
                default:
                    result.notImplemented();
            }
        });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }
}
