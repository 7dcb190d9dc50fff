// Stand-in for Kotlin's ArrayDeque under the name the tree calls it.
package collections;

public class ElementQueue extends java.util.ArrayDeque<Object> {
}
