// Stand-in for androidx.lifecycle's ProcessLifecycleOwner under its obfuscated name: its counters,
// flags and registry.
package androidx.lifecycle;

public class H_2 {
    public int t;
    public int u;
    public boolean v = true;
    public boolean w = true;
    public final Registry y = new Registry();

    /** LifecycleRegistry: handleLifecycleEvent is e. */
    public static class Registry {
        public n_2 last;

        public void e(n_2 event) {
            last = event;
        }
    }
}
