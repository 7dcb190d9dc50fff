// Stand-in for google_mlkit_face_detection's point helpers (face.FaceLandmarks): a landmark as
// [x, y] and a contour as its list of [x, y], or null when the face has none of that type.
package face;

import android.graphics.PointF;

import com.google.mlkit.vision.face.Face;

import java.util.ArrayList;
import java.util.List;

public final class FaceLandmarks {
    private FaceLandmarks() {
    }

    public static double[] landmarkPosition(Face face, int landmarkType) {
        PointF position = face.getLandmark(landmarkType);
        return position == null ? null : new double[]{position.x, position.y};
    }

    public static List<double[]> contourPoints(Face face, int contourType) {
        List<PointF> points = face.getContour(contourType);
        if (points == null) {
            return null;
        }
        List<double[]> result = new ArrayList<>();
        for (PointF point : points) {
            result.add(new double[]{point.x, point.y});
        }
        return result;
    }
}
