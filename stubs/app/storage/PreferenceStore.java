// Stand-in for Firebase common's JavaDataStorage: its DataStore of preferences and the flag that
// marks an edit in progress on this thread.
package app.storage;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class PreferenceStore {
    public final DataStore<Preferences> dataStore;
    public final ThreadLocal<Boolean> editing = new ThreadLocal<>();

    public PreferenceStore(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
    }
}
