// Stand-in for Kotlin's AbstractCollection under the name the tree calls it.
package collections;

public abstract class CollectionBase extends java.util.AbstractCollection<Object> {
}
