package app.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

// Marks the current thread as editing so that nested edits fail fast instead of deadlocking.
private suspend inline fun PreferenceStore.transaction(crossinline block: (MutablePreferences) -> Unit) =
    if (editing.get() ?: false) throw IllegalStateException(
        "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
    ) else {
        editing.set(true)
        try {
            dataStore.edit { block(it) }
        } finally {
            // Reset even when the edit throws or is cancelled; otherwise every later transaction
            // would be rejected.
            editing.set(false)
        }
    }
