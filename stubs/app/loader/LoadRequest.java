// Stand-in for a library loader's request: its queued tasks and any failure.
package app.loader;

import java.util.ArrayList;

public class LoadRequest {
    public final ArrayList pending = new ArrayList();
    public Throwable failure;
    public boolean pinned;

    public boolean isPinned() {
        return pinned;
    }
}
