// Stand-in for Guava's UnmodifiableListIterator (com.google.common.collect) under the name the tree calls it.
package app.collect;

import java.util.Iterator;


public interface IndexedIterator extends Iterator {
}
