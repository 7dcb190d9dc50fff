// Stand-in for a library cache that evicts its tracked keys from an LRU store.
package app.cache;

import java.util.HashSet;

import app.camera2.Slot;
import app.store.LruStore;

public class KeyedCache {
    public Slot slot;
    public LruStore store;
    public HashSet keys;

    public void flush() {
    }
}
