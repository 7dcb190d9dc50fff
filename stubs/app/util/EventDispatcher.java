// Stand-in for Media3's ListenerSet (androidx.media3.common.util.ListenerSet) under the name the tree calls it.
package app.util;

import java.util.concurrent.CopyOnWriteArrayList;


public class EventDispatcher {
    public interface Event {
        void invoke(Object listener);
    }

    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    /** Sends the event to every listener. */
    public void dispatch(int eventFlag, Event event) {
        // eventFlag goes unused; Media3 collects it for iteration-finished callbacks.
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
