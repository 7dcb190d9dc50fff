// Stand-in for the library object whose sign-out waits for its pending work, then cancels its scope.
package app.signout;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public class SignOutOwner {
    public final Deferred<?> pendingWork;
    public final ScopeHolder scopeHolder;

    public SignOutOwner(Deferred<?> pendingWork, ScopeHolder scopeHolder) {
        this.pendingWork = pendingWork;
        this.scopeHolder = scopeHolder;
    }

    public static class ScopeHolder {
        public final CoroutineScope scope;

        public ScopeHolder(CoroutineScope scope) {
            this.scope = scope;
        }
    }
}
