// Stand-in for a library reply task (a Runnable) under the name the tree calls it.
package callbacks;

public interface Reply extends Runnable {
}
