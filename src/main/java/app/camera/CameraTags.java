/*
 * Holds two typed tag keys, built once when the class loads from a value class and a string name:
 * one for a CaptureTags bundle and one for an Integer camera state.
 */
package app.camera;

import java.util.HashMap;

import com.google.android.gms.internal.mlkit_vision_face_bundled.M_2;

import core.CaptureTags;
import pipe.TypedKey;
import kotlin.jvm.internal.Reflection;

public abstract class CameraTags {
    public static final TypedKey cameraXTagBundleKey;
    public static final TypedKey useCaseCameraStateKey;

    static {
        HashMap map = TypedKey.registry;
        cameraXTagBundleKey = M_2.a(Reflection.getOrCreateKotlinClass(CaptureTags.class), "camerax.tag_bundle");
        useCaseCameraStateKey = M_2.a(Reflection.getOrCreateKotlinClass(Integer.class), "use_case_camera_state.tag");
    }
}
