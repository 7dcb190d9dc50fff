// Stand-in for an AndroidX lifecycle observer lambda bound to its holder, picked by kind.
package app.lifecycle;

public final class LifecycleEventHandler {
    public final int kind;
    public final LifecycleHolder holder;

    public LifecycleEventHandler(int kind, LifecycleHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
