/*
 * Reads the first emitted snapshot and returns the key's value, or default when it is absent.
 */
package app.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun <T> PreferenceStore.readValue(key: Preferences.Key<T>, default: T) =
    dataStore.data.first()?.get(key) ?: default
