/*
 * Lifecycle stages of a session, from pending through creating and created to closing and closed.
 */
package camera2;

import app.enums.EnumEntryList;

public enum SessionState {
    PENDING,
    CREATING,
    CREATED,
    CLOSING,
    CLOSED;

    private static final EnumEntryList $ENTRIES = new EnumEntryList(values());

    SessionState() {}
}
