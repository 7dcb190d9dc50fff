// Stand-in for DataStore's active-files registry: the set of open file paths and its lock.
package media.tasks;

import java.util.LinkedHashSet;

public final class FileCache {
    public static final Object lock = new Object();
    public static final LinkedHashSet<String> entries = new LinkedHashSet<>();

    private FileCache() {
    }
}
