// Kotlin's Ref.ObjectRef (kotlin.jvm.internal.Ref.ObjectRef) under the name the tree calls it,
// with its field named value. Also met as app.util.ResultHolder and app.runtime.ResultHolder.
package runtime;

public final class ResultHolder {
    public Object value;
}
