/*
 * Maps a point in view pixels to coordinates from 0 to 1 along the camera sensor, using the sensor
 * rotation for the current display rotation and mirroring for lens facing value 0; depth passes
 * through unchanged.
 */
package app.camera2;

import android.graphics.PointF;
import android.view.Display;

import app.capabilities.CameraCapabilities;

public final class PointMapper {
    public final float viewWidth;
    public final float viewHeight;
    public final Display display;
    public final CameraCapabilities camera;

    public PointMapper(Display display, CameraCapabilities camera, float viewWidth, float viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.display = display;
        this.camera = camera;
    }

    public final PointResult mapPoint(float inX, float inY, float depth) {
        CameraCapabilities cameraCapabilities = this.camera;
        boolean mirrored = cameraCapabilities.getLensFacing() == 0;
        int rotation = 0;
        try {
            // If the rotation lookup throws, rotation stays 0. A mirrored rotation is negated: 90
            // becomes 270, and 0 stays 0.
            int rotationDegrees = cameraCapabilities.getSensorRotationDegrees(this.display.getRotation());
            if (mirrored) {
                rotation = (360 - rotationDegrees) % 360;
            } else {
                rotation = rotationDegrees;
            }
        } catch (Exception unused) {
        }
        float outWidth = this.viewWidth;
        float outHeight = this.viewHeight;
        // Coordinates and sizes are swapped unless the rotation is 90 or 270 degrees.
        if (rotation != 90 && rotation != 270) {
            float swapped = inY;
            inY = inX;
            inX = swapped;
            float swappedSize = outHeight;
            outHeight = outWidth;
            outWidth = swappedSize;
        }
        if (rotation == 90) {
            inX = outWidth - inX;
        } else if (rotation == 180) {
            inY = outHeight - inY;
            inX = outWidth - inX;
        } else if (rotation == 270) {
            inY = outHeight - inY;
        }
        // Example: rotation 90, view 1000 by 2000, point (100, 300), not mirrored: inX becomes
        // 900, so the result is x 300/2000 = 0.15 and y 900/1000 = 0.9. A zero view size gives
        // infinite or NaN results.
        float mappedX = mirrored ? outHeight - inY : inY;

        PointF p = new PointF(mappedX / outHeight, inX / outWidth);
        float outX = p.x;
        float outY = p.y;
        PointResult result = new PointResult();
        result.x = outX;
        result.y = outY;
        result.depth = depth;
        return result;
    }

}
