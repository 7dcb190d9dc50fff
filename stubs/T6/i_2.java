// Kotlin's Intrinsics (kotlin.jvm.internal.Intrinsics) under its obfuscated name T6.i_2; hands on
// to runtime.Preconditions.
package T6;

public class i_2 extends runtime.Preconditions {
    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void b(Object value) {
        checkNotNull(value);
    }

    public static void d(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void e(String name, Object value) {
        checkNotNullParameter(name, value);
    }
}
