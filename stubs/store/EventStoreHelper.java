// Stand-in for datatransport's SchemaManager (the events database helper).
package store;

import android.content.Context;

public final class EventStoreHelper {
    public static final int SCHEMA_VERSION = 7;
    public final int schemaVersion;
    public final Context context;
    public final String databaseName;

    /**
     * This only holds its arguments; unlike SchemaManager, it opens and migrates no database.
     */
    public EventStoreHelper(int schemaVersion, Context context, String databaseName) {
        this.schemaVersion = schemaVersion;
        this.context = context;
        this.databaseName = databaseName;
    }
}
