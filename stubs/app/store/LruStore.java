// Stand-in for a library LRU store: entries under a lock.
package app.store;

import java.util.LinkedHashMap;

public class LruStore {
    public final Object lock = new Object();
    public final LinkedHashMap entries = new LinkedHashMap();

    public void evict(CacheEntry entry) {
        entries.values().remove(entry);
    }
}
