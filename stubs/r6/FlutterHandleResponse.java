// google_sign_in_android's Pigeon reply lambda under its obfuscated name: a Kotlin Result goes back
// as [value] (Unit as [null]), or a failure as [code, message, details]. Kinds 15 and 17 (revoke,
// clear state) and 18 (clear token) answer Unit; 16 (get credential) and 19 (authorize) a value.
package r6;

import android.util.Log;

import app.credentials2.CredentialFailure;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlutterHandleResponse implements Function1<Object, Unit> {
    private final BasicMessageChannel.Reply<Object> reply;
    private final int kind;

    public FlutterHandleResponse(BasicMessageChannel.Reply<Object> reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }

    /** Kotlin's callback(Result): the boxed Result is opened. */
    @Override
    public Unit invoke(Object boxedResult) {
        Object value;
        try {
            value = Result.class.getMethod("unbox-impl").invoke(boxedResult);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (value instanceof Result.Failure) {
            fail(((Result.Failure) value).exception);
        } else {
            succeed(value);
        }
        return Unit.INSTANCE;
    }

    public void succeed(Object value) {
        boolean unit = kind == 15 || kind == 17 || kind == 18;
        reply.reply(Arrays.asList(unit ? null : value));
    }

    public void fail(Throwable error) {
        if (error instanceof CredentialFailure) {
            CredentialFailure failure = (CredentialFailure) error;
            reply.reply(Arrays.asList(failure.code, failure.errorMessage, failure.details));
        } else {
            reply.reply(Arrays.asList(error.getClass().getSimpleName(), error.toString(),
                    "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)));
        }
    }
}
