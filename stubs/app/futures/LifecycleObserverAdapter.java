// Stand-in for AndroidX's LifecycleObserver under the name the tree calls it.
package app.futures;

public interface LifecycleObserverAdapter {
}
