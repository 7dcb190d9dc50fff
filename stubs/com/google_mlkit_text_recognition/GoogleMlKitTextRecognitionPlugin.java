// Stand-in for google_mlkit_text_recognition's plugin and its TextRecognizer handler: the channel
// "google_mlkit_text_recognizer"; "vision#startTextRecognizer" runs the recognizer stand-in on the
// image file and answers through the tree's ResultMapper (default mode), failures as TextRecognizerError.
package com.google_mlkit_text_recognition;

import app.orientation.ResultMapper;

import com.google.mlkit.vision.text.TextRecognizer;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public final class GoogleMlKitTextRecognitionPlugin implements FlutterPlugin {
    private MethodChannel channel;
    private final Map<String, TextRecognizer> instances = new HashMap<>();

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), "google_mlkit_text_recognizer");
        channel.setMethodCallHandler((call, result) -> {
            switch (call.method) {
                case "vision#startTextRecognizer": {
                    Map<String, Object> imageData = call.argument("imageData");
                    // The script argument is ignored, whereas the plugin picks a Latin, Chinese,
                    // Devanagari, Japanese or Korean recognizer by it.
                    TextRecognizer recognizer = instances.computeIfAbsent(call.argument("id"), id -> new TextRecognizer());
                    try {
                        new ResultMapper(result, 3).invoke(recognizer.process((String) imageData.get("path")));
                    } catch (Exception e) {
                        result.error("TextRecognizerError", e.toString(), null);
                    }
                    break;
                }
                case "vision#closeTextRecognizer":
                    // Only drops the instance; the plugin also closes the recognizer.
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
