// Kotlin's Function1 (kotlin.jvm.functions.Function1) under its obfuscated name S6.l_2, whose
// invoke is named b; invoke hands on to b.
package S6;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
