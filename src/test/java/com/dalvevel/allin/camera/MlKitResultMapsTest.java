package com.dalvevel.allin.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.PointF;
import android.graphics.Rect;

import app.orientation.ResultMapper;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;
import com.dalvevel.allin.launcher.DeviceStandIns;
import com.google.mlkit.vision.face.Face;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P4: ML Kit face and text results as maps. */
@RunWith(RobolectricTestRunner.class)
public class MlKitResultMapsTest {
    @Test
    public void detectorChannelsAnswerMappedResults() {
        DeviceStandIns.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dart dart = new Dart(activity.getFlutterEngine().getDartExecutor());
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("id", "a");
        arguments.put("imageData", Collections.singletonMap("path", new File("examples/qr.png").getAbsolutePath()));
        assertEquals(Collections.emptyList(), dart.call("google_mlkit_face_detector", "vision#startFaceDetector", arguments).value);
        Map<?, ?> text = (Map<?, ?>) dart.call("google_mlkit_text_recognizer", "vision#startTextRecognizer", arguments).value;
        assertEquals("", text.get("text"));
        assertEquals(Collections.emptyList(), text.get("blocks"));
    }

    @Test
    public void faceLandmarksAndOptionalValuesKeepTheirNames() {
        Map<Integer, PointF> landmarks = new HashMap<>();
        landmarks.put(4, new PointF(10, 20));
        Face face = new Face(new Rect(1, 2, 3, 4), new float[]{5, 6, 7}, 0.5f, null, null, null, landmarks, new HashMap<>());
        Object[] answer = new Object[1];
        new ResultMapper(new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer[0] = result;
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void notImplemented() {
            }
        }, 2).b(Collections.singletonList(face));
        Map<?, ?> mapped = (Map<?, ?>) ((List<?>) answer[0]).get(0);
        Map<?, ?> marks = (Map<?, ?>) mapped.get("landmarks");
        assertEquals(10.0, ((double[]) marks.get("leftEye"))[0], 0);
        assertNull(marks.get("rightEye"));
        assertEquals(0.5f, mapped.get("smilingProbability"));
        assertEquals(false, mapped.containsKey("trackingId"));
        assertEquals(new LinkedHashMap<>(Map.of("left", 1, "top", 2, "right", 3, "bottom", 4)), new LinkedHashMap<>((Map<?, ?>) mapped.get("rect")));
    }
}
