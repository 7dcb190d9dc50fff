// Stand-in for a library LRU cache's entry, a type only.
package app.store;

public class CacheEntry {
}
