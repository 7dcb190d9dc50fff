// Kotlin's Reflection.getOrCreateKotlinClass (kotlin.jvm.internal.Reflection) under the name the
// tree calls it; hands on to it.
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypeLookup {
    private TypeLookup() {
    }

    public static KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
