// Kotlin's Ref.BooleanRef (kotlin.jvm.internal.Ref.BooleanRef) under the name the tree calls it,
// with its field named value. Also met as app.runtime.CancelFlag.
package runtime;

public final class CancelFlag {
    public boolean value;
}
