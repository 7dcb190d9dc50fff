// Stand-in for google_mlkit_text_recognition's field helper (text.TextMapping.putTextFields): puts a
// text part's points, rect, recognized languages, text, confidence and angle into its map.
package text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TextMapping {
    private TextMapping() {
    }

    public static void putTextFields(Map map, String text, Rect rect, Point[] cornerPoints, String recognizedLanguage, Float confidence, Float angle) {
        List<Map<String, Integer>> points = new ArrayList<>();
        if (cornerPoints != null) {
            for (Point point : cornerPoints) {
                Map<String, Integer> xy = new LinkedHashMap<>();
                xy.put("x", point.x);
                xy.put("y", point.y);
                points.add(xy);
            }
        }
        Map<String, Integer> bounds = new LinkedHashMap<>();
        if (rect != null) {
            bounds.put("left", rect.left);
            bounds.put("top", rect.top);
            bounds.put("right", rect.right);
            bounds.put("bottom", rect.bottom);
        }
        map.put("points", points);
        map.put("rect", bounds);
        map.put("recognizedLanguages", Collections.singletonList(recognizedLanguage));
        map.put("text", text);
        map.put("confidence", confidence);
        map.put("angle", angle);
    }
}
