/*
 * Reads one snapshot of all stored preferences as a map, or an empty map.
 */
package app.storage

import kotlinx.coroutines.flow.first

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun PreferenceStore.readPreferences() = dataStore.data.first()?.asMap() ?: emptyMap()
