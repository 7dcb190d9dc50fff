// Stand-in for AndroidX's LifecycleObserver under its obfuscated name D_2.
package androidx.lifecycle;

public interface D_2 {
}
