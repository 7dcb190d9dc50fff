// Stand-in for a library map of closable entries.
package app.streams;

import java.util.LinkedHashMap;

public class EntryMap extends LinkedHashMap<Object, Entry> {
}
