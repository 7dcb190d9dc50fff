// Stand-in for AndroidX's LifecycleOwner under the name the tree calls it.
package app.futures;

public interface LifecycleHost {
    interface Lifecycle {
        void attach(LifecycleObserverAdapter observer);

        void detach(Object observer);
    }

    Lifecycle lifecycle();
}
