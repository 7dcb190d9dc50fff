// Stand-in for the CallbackToFutureAdapter.Resolver that R8 merged (kind 25: a coroutine Job, or Deferred, whose completion completes the future; the tag names the future).
package camera.config;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class FutureResolver {
    public final int kind;
    public final Object job;
    public final String tag;

    public FutureResolver(int kind, Object job, String tag) {
        this.kind = kind;
        this.job = job;
        this.tag = tag;
    }

    /** Completes the future as the job ends: with a Deferred's value (null for a Job), cancelled, or failed. */
    public Object attachCompleter(SettableFuture completer) {
        ((Job) job).invokeOnCompletion(error -> {
            if (error == null) {
                completer.set(job instanceof Deferred ? ((Deferred) job).getCompleted() : null);
            } else if (error instanceof CancellationException) {
                completer.cancel(false);
            } else {
                completer.setException(error);
            }
            return Unit.INSTANCE;
        });
        return tag;
    }
}
