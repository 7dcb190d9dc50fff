// Stand-in for a library LRU cache's key, a type only.
package app.store;

public class CacheKey {
}
