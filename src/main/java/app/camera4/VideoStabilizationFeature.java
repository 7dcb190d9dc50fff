/*
 * Camera feature that asks for one video stabilization mode and reports, against a camera's
 * capabilities, whether that mode can be used. Its type is always VIDEO_STABILIZATION, and the
 * default mode is OFF.
 */
package app.camera4;

import app.camera2.CameraInfo;

import app.capabilities.CameraCapabilities;

import app.features.FeatureBase;

import app.stabilization.VideoStabilizationMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class VideoStabilizationFeature extends FeatureBase {
    public static final VideoStabilizationMode DEFAULT_MODE = VideoStabilizationMode.OFF;
    public final VideoStabilizationMode mode;
    public final CameraFeatureType type;

    /**
     * A null mode is rejected at once, and the error names the parameter videoStabilization.
     */
    public VideoStabilizationFeature(VideoStabilizationMode mode) {
        Intrinsics.checkNotNullParameter(mode, "videoStabilization");
        this.mode = mode;
        this.type = CameraFeatureType.VIDEO_STABILIZATION;
    }

    @Override
    public final CameraFeatureType getType() {
        return this.type;
    }

    @Override
    public final boolean isSupported(CameraInfo cameraId, CameraCapabilities capabilities) {
        // OFF and UNSPECIFIED need no support, so they pass on any camera; ON and PREVIEW each
        // depend on their own capability flag. The cameraId argument is not read.
        switch (this.mode) {
            case ON:
                return capabilities.isStabilizationSupported();
            case PREVIEW:
                return capabilities.isPreviewStabilizationSupported();
            case OFF:
            case UNSPECIFIED:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ")";
    }
}
