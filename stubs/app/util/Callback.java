// Stand-in for Media3's ListenerSet event / sink-listener callback interface (one method taking the listener).
package app.util;

public interface Callback {
    void onResult(Object obj);
}
