// Stand-in for camera-pipe's Metadata.Key (androidx.camera.camera2.pipe.Metadata.Key).
package pipe;

import java.util.HashMap;

import kotlin.reflect.KClass;

public final class TypedKey {
    /** Every key created, by name. */
    public static final HashMap registry = new HashMap();

    public final String name;
    public final KClass type;

    public TypedKey(String name, KClass type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Metadata.Key(" + name + ")";
    }
}
