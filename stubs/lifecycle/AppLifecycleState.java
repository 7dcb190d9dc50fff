// Stand-in for the Flutter engine's AppLifecycleState (the lifecycle channel's states), in the engine's order.
package lifecycle;

public enum AppLifecycleState {
    DETACHED,
    RESUMED,
    INACTIVE,
    HIDDEN,
    PAUSED
}
