// Stand-in for a library data-store type (constructor parameter only).
package app.data;

public class DataStore {
}
