// Stand-in for CameraX's QuirkSettingsHolder: the process-wide quirk settings as an observable.
package camera.settings;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class QuirkSettingsHolder {
    public static final QuirkSettingsHolder instance = new QuirkSettingsHolder();

    public final StateObservable stateObservable = new StateObservable();

    public static final class StateObservable {
        /**
         * Never reassigned here, so future always yields the default settings; CameraX's holder
         * can also be set.
         */
        private volatile Object state = QuirkSettings.withDefaultBehavior();

        public Future<Object> future() {
            return CompletableFuture.completedFuture(state);
        }
    }
}
