/*
 * Answers a Flutter Result on the thread it is posted to, using holders that the worker filled.
 * Mode 0 casts the error holder to BioException and any other mode casts it to WalletException. In
 * both modes notImplemented takes priority over an error, and an error over a success value.
 */
package app.wallet;

import com.dalvevel.allin.WalletChannel;

import java.util.concurrent.ExecutorService;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.jvm.internal.Ref;

public final class ResultReply implements Runnable {
    /**
     * Selects the exception type the error holder is cast to; BiometricTask passes 0.
     */
    public final int mode;
    public final Ref.BooleanRef notImplemented;
    public final Result result;
    public final Ref.ObjectRef error;
    public final Ref.ObjectRef value;

    public ResultReply(Ref.BooleanRef notImplemented, Result result, Ref.ObjectRef error, Ref.ObjectRef value, int mode) {
        this.mode = mode;
        this.notImplemented = notImplemented;
        this.result = result;
        this.error = error;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.mode;
        switch (i) {
            case 0:
                // Checked first, so an unknown method is never answered as a success with a null
                // value.
                if (notImplemented.element) {
                    result.notImplemented();
                    return;
                }
                Object bioFailure = error.element;
                if (bioFailure != null) {
                    BioException bioException = (BioException) bioFailure;
                    // The exception's code becomes the Flutter error code and its message the
                    // error message, with no details.
                    result.error(bioException.code, bioException.getMessage(), null);
                    return;
                }
                result.success(value.element);
                return;
            default:
                ExecutorService executorService = WalletChannel.executor;
                if (notImplemented.element) {
                    result.notImplemented();
                    return;
                }
                Object walletFailure = error.element;
                if (walletFailure != null) {
                    WalletException walletException = (WalletException) walletFailure;
                    result.error(walletException.code, walletException.getMessage(), null);
                    return;
                }
                result.success(value.element);
                return;
        }
    }
}
