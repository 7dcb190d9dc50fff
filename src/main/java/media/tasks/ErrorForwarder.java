/*
 * Forwards every error it receives to the wrapped EventReceiver; kind has no effect, since the
 * switch has only a default branch.
 */
package media.tasks;

import media.common.ErrorFactory;
import media.common.EventReceiver;

public final class ErrorForwarder implements ErrorListener, ErrorHandler {
    public final EventReceiver delegate;
    public final int kind;

@Override public void onError(final ErrorFactory error) {
        switch(kind) {
default: delegate.onError(error);
        }
    }

    public ErrorForwarder(final EventReceiver delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
