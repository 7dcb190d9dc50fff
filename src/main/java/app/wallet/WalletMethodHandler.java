/*
 * Answers Flutter method calls in one of two modes fixed at construction. Kind 0 handles biometric
 * app-lock calls: cancel is answered at once, and every other method is handed with its Result to
 * a BiometricTask on the BioStorage executor. Any other kind answers only officialGms, reporting
 * whether Google Play services is installed, enabled, passes the signature check and has no microG
 * alongside it.
 */
package app.wallet;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.CancellationSignal;
import android.util.Log;

import java.util.List;

/**
 * Handles the biometric app-lock calls (kind 0) and the Google Play services
 * probe (other kinds).
 */
public final class WalletMethodHandler implements MethodCallHandler {
    public final int kind;

    public final Context context;

    public WalletMethodHandler(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                Intrinsics.checkNotNullParameter(call, "call");
                if (!Intrinsics.areEqual(call.method, "cancel")) {
                    // Each read takes a new generation from counter and other methods get 0; since
                    // cancel stores counter's current value in lastDeadline, every read issued
                    // before a cancel has a generation at or below it and later reads are above
                    // it.
                    long gen = Intrinsics.areEqual(call.method, "read") ? BioStorage.counter.incrementAndGet() : 0;
                    // A missing reason is passed on as an empty string.
                    String reason = (String) call.argument("reason");
                    if (reason == null) {
                        reason = "";
                    }
                    // Only store forwards the key bytes; other methods pass null.
                    byte[] data = (Intrinsics.areEqual(call.method, "store") ? (byte[]) call.argument("key") : null);
                    // Any method other than cancel, unknown ones included, goes to BiometricTask,
                    // which receives the Result and is left to answer it.
                    BioStorage.executor.execute(new BiometricTask(call, context, data, reason, gen, result));
                    return;
                }
                BioStorage.lastDeadline = BioStorage.counter.get();
                // The applock signal is cancelled if one is registered, and success(null) is sent
                // either way.
                CancellationSignal signal = (CancellationSignal) BiometricCipher.cancellationSignals.get("applock");
                if (signal != null) {
                    signal.cancel();
                }
                (result).success(null);
                return;
            default:
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(call, "call");
                if (Intrinsics.areEqual(call.method, "officialGms")) {
                    List list = PlayServicesCheck.settingsActivityNames;
                    boolean official = false;
                    try {
                        PackageManager pm = context2.getPackageManager();
                        ApplicationInfo info = pm.getApplicationInfo("com.google.android.gms", 0);
                        Intrinsics.checkNotNullExpressionValue(info, "getApplicationInfo(...)");
                        // official becomes true only if all three checks pass; a missing package
                        // gives false silently, and any other Throwable is logged by class name
                        // only and also gives false, so a Boolean is always sent.
                        if (info.enabled && PlayServicesCheck.hasGmsSignature(pm) && !PlayServicesCheck.isMicroGPresent(pm)) {
                            official = true;
                        }
                    } catch (PackageManager.NameNotFoundException name) {
                    } catch (Throwable e) {
                        Log.w("GmsChannel", "probe failed: " + e.getClass().getSimpleName());
                    }
                    (result).success(Boolean.valueOf(official));
                } else {
                    (result).notImplemented();
                }
                return;
        }
    }
}
