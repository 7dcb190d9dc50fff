// Stand-in for CameraX's isVideoCapture(UseCase) under its obfuscated name. No stand-in use case is
// a video capture (app.camera2.VideoCaptureUseCase is CameraX's Preview, see UseCaseTypeKt).
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.camera2.UseCase;

public final class T5_2 {
    private T5_2() {
    }

    public static boolean c(UseCase useCase) {
        return false;
    }
}
