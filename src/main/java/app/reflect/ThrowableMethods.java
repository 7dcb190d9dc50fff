/*
 * Looks up, once at class load, the public Throwable method addSuppressed that takes a single
 * Throwable, and exposes it as a reflective Method. The field is null when no such method is
 * found.
 */
package app.reflect;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableMethods {

    public static final Method addSuppressed;

    static {
        Method suppressedMethod = null;
        Method[] throwableMethods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(throwableMethods);
        int length = throwableMethods.length;
        for (int i = 0; i < length; i++) {
            Method method = throwableMethods[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Class cls = null;
                // Overloads with any other parameter count leave cls null, which never equals
                // Throwable.class, so only the one-argument form is taken.
                if (parameterTypes.length == 1) {
                    cls = parameterTypes[0];
                }
                if (Intrinsics.areEqual(cls, Throwable.class)) {
                    suppressedMethod = method;
                    break;
                }
            }
        }
        // The result of this lookup is not kept.
        int length2 = throwableMethods.length;
        for (int i = 0; i < length2; i++) {
            Method method2 = throwableMethods[i];
            if (Intrinsics.areEqual(method2.getName(), "getSuppressed")) {
                break;
            }
        }
        // Assigned once, after both loops; it stays null when the first loop finds no match.
        addSuppressed = suppressedMethod;
    }
}
