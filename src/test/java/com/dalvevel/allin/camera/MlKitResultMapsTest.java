/*
 * Checks how the face and text recognizer plugins turn detector results into maps. The detector
 * output for blank.png is set as JSON through DeviceStandIns.control. Both channels are called
 * with the same id and image path, and the assertions walk each reply down to single points and
 * symbols.
 */
package com.dalvevel.allin.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;
import com.dalvevel.allin.launcher.DeviceStandIns;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P4: ML Kit face and text results as maps, through the plugins' channels from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MlKitResultMapsTest {
    @Test
    public void detectorChannelsAnswerTheFoundFacesAndTextAsMaps() {
        DeviceStandIns.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dart dart = new Dart(activity.getFlutterEngine().getDartExecutor());
        // The path is resolved against the working directory, so the test must run from the folder
        // that holds examples.
        String image = new File("examples/blank.png").getAbsolutePath();
        // A face with every value, and one whose detector gave no optional value and no landmark.
        DeviceStandIns.control("faces " + image + " [{\"rect\": [1, 2, 3, 4], \"headEulerAngleX\": 5, \"headEulerAngleY\": 6,"
                + " \"headEulerAngleZ\": 7, \"smilingProbability\": 0.5, \"leftEyeOpenProbability\": 0.25,"
                + " \"rightEyeOpenProbability\": 0.75, \"trackingId\": 9, \"landmarks\": {\"4\": [10, 20], \"11\": [30, 40]},"
                + " \"contours\": {\"1\": [[1, 2], [3, 4]], \"15\": [[5, 6]]}}, {\"rect\": [0, 0, 8, 8]}]");
        DeviceStandIns.control("text " + image + " {\"text\": \"Hi\", \"blocks\": [{\"text\": \"Hi\", \"rect\": [1, 2, 3, 4],"
                + " \"points\": [[1, 2]], \"recognizedLanguage\": \"en\", \"lines\": [{\"text\": \"Hi\", \"confidence\": 0.5,"
                + " \"angle\": 2, \"elements\": [{\"text\": \"Hi\", \"confidence\": 0.25, \"symbols\": [{\"text\": \"H\", \"angle\": 1}]}]}]}]}");
        // Both calls share one argument map: detector id a, and an imageData map with the path.
        Map<String, Object> arguments = Map.of("id", "a", "imageData", Map.of("path", image));

        List<?> faces = (List<?>) dart.call("google_mlkit_face_detector", "vision#startFaceDetector", arguments).value;
        Map<?, ?> face = (Map<?, ?>) faces.get(0);
        // The rect array [1, 2, 3, 4] comes back as left, top, right and bottom.
        assertEquals(Map.of("left", 1, "top", 2, "right", 3, "bottom", 4), face.get("rect"));
        // Integer angles come back as doubles, so 5 becomes 5.0; trackingId in the next check
        // stays an int.
        assertEquals(Arrays.asList(5.0, 6.0, 7.0), Arrays.asList(face.get("headEulerAngleX"), face.get("headEulerAngleY"), face.get("headEulerAngleZ")));
        assertEquals(Arrays.asList(0.5, 0.25, 0.75, 9), Arrays.asList(face.get("smilingProbability"),
                face.get("leftEyeOpenProbability"), face.get("rightEyeOpenProbability"), face.get("trackingId")));
        Map<?, ?> landmarks = (Map<?, ?>) face.get("landmarks");
        // Landmarks are keyed by name: JSON entry 4 reads back as leftEye and 11 as rightMouth,
        // each an [x, y] double array.
        assertArrayEquals(new double[]{10, 20}, (double[]) landmarks.get("leftEye"), 0);
        assertArrayEquals(new double[]{30, 40}, (double[]) landmarks.get("rightMouth"), 0);
        // A landmark the detector did not report reads as null.
        assertNull(landmarks.get("rightEye"));
        // Contours map to lists of points: entry 1 becomes face, whose second point is [3, 4], and
        // 15 becomes rightCheek.
        Map<?, ?> contours = (Map<?, ?>) face.get("contours");
        assertArrayEquals(new double[]{3, 4}, (double[]) ((List<?>) contours.get("face")).get(1), 0);
        assertArrayEquals(new double[]{5, 6}, (double[]) ((List<?>) contours.get("rightCheek")).get(0), 0);
        assertNull(contours.get("noseBridge"));
        Map<?, ?> bare = (Map<?, ?>) faces.get(1);
        // The bare face leaves the optional keys out entirely rather than sending nulls, yet it
        // still has a landmarks map.
        for (String key : new String[]{"smilingProbability", "leftEyeOpenProbability", "rightEyeOpenProbability", "trackingId"}) {
            assertFalse(key, bare.containsKey(key));
        }
        assertNull(((Map<?, ?>) bare.get("landmarks")).get("leftEye"));

        Map<?, ?> text = (Map<?, ?>) dart.call("google_mlkit_text_recognizer", "vision#startTextRecognizer", arguments).value;
        assertEquals("Hi", text.get("text"));
        Map<?, ?> block = (Map<?, ?>) ((List<?>) text.get("blocks")).get(0);
        // Corner points become x/y maps, and the single recognizedLanguage becomes a one-item list
        // under recognizedLanguages.
        assertEquals(List.of(Map.of("x", 1, "y", 2)), block.get("points"));
        assertEquals(List.of("en"), block.get("recognizedLanguages"));
        // A block has no confidence value, while lines and elements carry theirs.
        assertNull(block.get("confidence"));
        Map<?, ?> line = (Map<?, ?>) ((List<?>) block.get("lines")).get(0);
        // The line angle 2 comes back as 2.0, just as the symbol angle 1 comes back as 1.0 below.
        assertEquals(Arrays.asList(0.5, 2.0), Arrays.asList(line.get("confidence"), line.get("angle")));
        Map<?, ?> element = (Map<?, ?>) ((List<?>) line.get("elements")).get(0);
        assertEquals(0.25, element.get("confidence"));
        Map<?, ?> symbol = (Map<?, ?>) ((List<?>) element.get("symbols")).get(0);
        assertEquals(Arrays.asList("H", 1.0), Arrays.asList(symbol.get("text"), symbol.get("angle")));
    }
}
