// Stand-in for an AndroidX LifecycleOwner whose lifecycle takes observers (addObserver under its obfuscated name a).
package app.lifecycle;

public interface LifecycleHolder {
    Lifecycle getLifecycle();

    interface Lifecycle {
        void a(Object observer);
    }
}
