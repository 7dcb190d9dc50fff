/*
 * Classifies a UseCase as a UseCaseType by testing its runtime type in a fixed order. The first
 * check that matches decides the result, and anything that matches none becomes UNDEFINED.
 */
package app.camera3;

import app.camera2.ImageAnalysisUseCase;
import app.camera2.ImageCaptureUseCase;
import app.camera2.UseCase;
import app.camera2.VideoCaptureUseCase;

import app.camera.sharing.StreamSharing;

import com.google.android.gms.internal.mlkit_vision_face_bundled.T5_2;

import kotlin.jvm.internal.Intrinsics;

public final class UseCaseTypeKt {
    public static UseCaseType toUseCaseType(UseCase useCase) {
        // Throws on a null receiver before any type test runs.
        Intrinsics.checkNotNullParameter(useCase, "<this>");
        // Order matters when a use case passes more than one check: earlier branches win, so the
        // StreamSharing test is only reached after the T5_2.c test fails.
        if (useCase instanceof VideoCaptureUseCase) return UseCaseType.PREVIEW;
        else if (useCase instanceof ImageCaptureUseCase) return UseCaseType.IMAGE_CAPTURE;
        else if (useCase instanceof ImageAnalysisUseCase) return UseCaseType.IMAGE_ANALYSIS;
        else if (T5_2.c(useCase)) return UseCaseType.VIDEO_CAPTURE;
        else if (useCase instanceof StreamSharing) return UseCaseType.STREAM_SHARING;
        else return UseCaseType.UNDEFINED;
    }
}
