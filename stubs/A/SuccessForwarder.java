// google_sign_in_android's "success with no value" lambdas (clear token 20, revoke 21) under their
// obfuscated name: whatever the task gave, the reply is Unit.
package A;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import r6.FlutterHandleResponse;

public final class SuccessForwarder implements Function1<Object, Unit> {
    private final int kind;
    private final FlutterHandleResponse listener;

    public SuccessForwarder(int kind, FlutterHandleResponse listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Unit invoke(Object unused) {
        listener.succeed(null);
        return Unit.INSTANCE;
    }
}
