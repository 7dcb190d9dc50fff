// Stand-in for CameraX's feature-group check against a camera (it throws IllegalArgumentException
// for an unsupported group) under its obfuscated name. The stand-in camera accepts every group.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.camera2.CameraInfo;
import app.capabilities.CameraCapabilities;

import group.FeatureGroup;

public final class F5_2 {
    private F5_2() {
    }

    public static void a(CameraCapabilities cameraInfo, CameraInfo session, FeatureGroup group) {
    }
}
