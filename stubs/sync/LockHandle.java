// Stand-in for kotlinx.coroutines' Mutex (unlock) under the name the tree calls it.
package sync;

public interface LockHandle {
    void release(Object owner);
}
