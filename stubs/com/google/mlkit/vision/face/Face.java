// Stand-in for ML Kit's detected face (com.google.mlkit.vision.face.Face): bounds, head angles,
// the optional classification and tracking values, landmarks and contours by type.
package com.google.mlkit.vision.face;

import android.graphics.PointF;
import android.graphics.Rect;

import java.util.List;
import java.util.Map;

public class Face {
    private final Rect boundingBox;
    private final float[] headEulerAngles;
    private final Float smilingProbability;
    private final Float leftEyeOpenProbability;
    private final Float rightEyeOpenProbability;
    private final Integer trackingId;
    private final Map<Integer, PointF> landmarks;
    private final Map<Integer, List<PointF>> contours;

    public Face(Rect boundingBox, float[] headEulerAngles, Float smilingProbability, Float leftEyeOpenProbability,
            Float rightEyeOpenProbability, Integer trackingId, Map<Integer, PointF> landmarks, Map<Integer, List<PointF>> contours) {
        this.boundingBox = boundingBox;
        this.headEulerAngles = headEulerAngles;
        this.smilingProbability = smilingProbability;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
        this.trackingId = trackingId;
        this.landmarks = landmarks;
        this.contours = contours;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public float getHeadEulerAngleX() {
        return headEulerAngles[0];
    }

    public float getHeadEulerAngleY() {
        return headEulerAngles[1];
    }

    public float getHeadEulerAngleZ() {
        return headEulerAngles[2];
    }

    public Float getSmilingProbability() {
        return smilingProbability;
    }

    public Float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    public Float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }

    public Integer getTrackingId() {
        return trackingId;
    }

    /** The landmark's position, or null when the detector found none of that type. */
    public PointF getLandmark(int landmarkType) {
        return landmarks.get(landmarkType);
    }

    /** The contour's points, or null when the detector found none of that type. */
    public List<PointF> getContour(int contourType) {
        return contours.get(contourType);
    }
}
