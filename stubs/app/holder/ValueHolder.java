// Stand-in for a mutable one-value holder (Kotlin's Ref.ObjectRef) under the name the tree calls it.
package app.holder;

public class ValueHolder {
    public Object value;
}
