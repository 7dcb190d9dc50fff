// Stand-in for CameraX's LifecycleCameraRepository.LifecycleCameraRepositoryObserver under the name the tree calls it.
package app.futures;

public interface LifecycleObserverHolder {
    LifecycleHost host();
}
