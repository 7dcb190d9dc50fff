// Stand-in for androidx.window's ConsumerAdapter, with only its ConsumerHandler: a
// java.util.function.Consumer proxy that hands accepted values to a Kotlin callback.
package androidx.window.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ConsumerAdapter {
    private ConsumerAdapter() {
    }

    public static final class ConsumerHandler implements InvocationHandler {
        private final KClass<?> type;
        private final Function1<Object, Unit> callback;

        public ConsumerHandler(KClass<?> type, Function1<Object, Unit> callback) {
            this.type = type;
            this.callback = callback;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            int count = args == null ? 0 : args.length;
            switch (method.getName()) {
                case "accept":
                    if (count == 1) {
                        return callback.invoke(JvmClassMappingKt.getJavaClass(type).cast(args[0]));
                    }
                    break;
                case "equals":
                    if (count == 1) {
                        return proxy == args[0];
                    }
                    break;
                // hashCode and toString answer whatever the argument count; the library's handler
                // matches them only with no arguments and throws otherwise.
                case "hashCode":
                    return callback.hashCode();
                case "toString":
                    return callback.toString();
                default:
                    break;
            }
            throw new UnsupportedOperationException("Unexpected method call object:" + proxy + ", method: " + method + ", args: " + count);
        }
    }
}
