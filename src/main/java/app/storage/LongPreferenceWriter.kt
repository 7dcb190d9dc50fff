/*
 * Writes a Long into the DataStore under the given key, or removes that key when the value is
 * null.
 */
package app.storage

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun PreferenceStore.writeLong(key: Preferences.Key<Long>, value: Long?) =
    dataStore.edit { preferences ->
        if (value == null) {
            preferences.remove(key)
        } else {
            preferences[key] = value
        }
    }
