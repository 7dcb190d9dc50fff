// Stand-in for Media3 effect's DebugTraceUtil: its event table and reset.
package media.tasks;

import java.util.LinkedHashMap;

public final class DebugTraces {
    public static final LinkedHashMap events = new LinkedHashMap();

    private DebugTraces() {
    }

    public static synchronized void reset() {
        events.clear();
    }
}
