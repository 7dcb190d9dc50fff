// Stand-in for CameraX video's codec-table builder: puts profiles under each mime of a slot.
package codecsetup;

import java.util.List;
import java.util.Map;

public final class TableWriter {
    public final int slot;
    public final Map table;
    public final int flags;

    public TableWriter(int slot, Map table, int flags) {
        this.slot = slot;
        this.table = table;
        this.flags = flags;
    }

    public void put(List mimes, Object profiles) {
        for (Object mime : mimes) {
            table.put(mime, profiles);
        }
    }
}
