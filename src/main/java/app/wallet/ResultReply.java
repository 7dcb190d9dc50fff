package app.wallet;

import com.dalvevel.allin.WalletChannel;

import java.util.concurrent.ExecutorService;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.jvm.internal.Ref;

/**
 * Delivers a task's outcome to the sink in this order: unknown method, then error, then value. A
 * set flag therefore hides any error.
 */
public final class ResultReply implements Runnable {
    public final int mode;
    public final Ref.BooleanRef cancelled;
    public final Result channel;
    public final Ref.ObjectRef error;
    public final Ref.ObjectRef value;

    public ResultReply(Ref.BooleanRef cancelled, Result success, Ref.ObjectRef error, Ref.ObjectRef value, int mode) {
        this.mode = mode;
        this.cancelled = cancelled;
        this.channel = success;
        this.error = error;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Ref.ObjectRef resultHolder = this.value;
        Ref.ObjectRef resultHolder2 = this.error;
        Result success = this.channel;
        Ref.BooleanRef cancelFlag = this.cancelled;
        switch (i) {
            case 0:
                if (cancelFlag.element) {
                    success.notImplemented();
                    return;
                }
                Object obj = resultHolder2.element;
                if (obj != null) {
                    // Mode 0 expects a BioException here; any other error type would fail this
                    // cast.
                    BioException bioException = (BioException) obj;
                    success.error(bioException.code, bioException.getMessage(), null);
                    return;
                }
                // The value may be null, as for delete and store, which set none.
                success.success(resultHolder.element);
                return;
            default:
                ExecutorService executorService = WalletChannel.executor;
                if (cancelFlag.element) {
                    success.notImplemented();
                    return;
                }
                Object obj2 = resultHolder2.element;
                if (obj2 != null) {
                    // Every mode other than 0 expects a WalletException.
                    WalletException walletException = (WalletException) obj2;
                    success.error(walletException.code, walletException.getMessage(), null);
                    return;
                }
                success.success(resultHolder.element);
                return;
        }
    }
}
