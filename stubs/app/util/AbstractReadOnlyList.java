// Kotlin's AbstractList (kotlin.collections.AbstractList) under the name the tree calls it; the
// constructor's int is unused.
package app.util;

public abstract class AbstractReadOnlyList extends kotlin.collections.AbstractList {
    protected AbstractReadOnlyList(int unused) {
        super();
    }
}
