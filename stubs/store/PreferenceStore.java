// Stand-in for DataStore's DataStoreImpl (androidx.datastore.core): its in-memory state and the
// reload on another process's update. Here nothing is stored, so reload only marks it current.
package store;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PreferenceStore {
    public final StateHolder stateHolder = new StateHolder();

    public static Object reload(PreferenceStore store, boolean requireLock, Continuation continuation) {
        // requireLock and the continuation are ignored; the only effect is counting calls in
        // reloads.
        store.stateHolder.reloads++;
        return Unit.INSTANCE;
    }

    /** DataStore's in-memory cache. */
    public static final class StateHolder {
        public Object state;
        public int reloads;

        public Object current() {
            return state;
        }
    }
}
