/*
 * Carries out one biometric storage request from a Flutter method call and posts the outcome to
 * the main thread through BioStorage.mainHandler. The method name selects delete, store, status,
 * available or read. Return values go into valueHolder and failures go into errorHolder as
 * BioException codes; a missing or unknown name sets notImplemented. A ResultReply in mode 0 later
 * reads these holders on the main looper and answers the Result once.
 */
package app.wallet;

import android.content.Context;
import android.os.Handler;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BiometricTask implements Runnable {
    public final MethodCall request;
    public final Context context;
    public final byte[] key;
    public final String tag;
    /**
     * Given to TimeoutCheck for read, so the read is abandoned once BioStorage.lastDeadline
     * reaches this value.
     */
    public final long deadline;
    public final Result result;

    public BiometricTask(MethodCall request, Context context, byte[] key, String tag, long deadline, Result result) {
        this.request = request;
        this.context = context;
        this.key = key;
        this.tag = tag;
        this.deadline = deadline;
        this.result = result;
    }

    @Override
    public final void run() {
        MethodCall request = this.request;
        Context context = this.context;
        long deadline = this.deadline;
        AtomicLong counter = BioStorage.counter;
        // Ref holders let the posted ResultReply read, after run returns, the values that were set
        // inside the try.
        Ref.ObjectRef valueHolder = new Ref.ObjectRef();
        Ref.ObjectRef errorHolder = new Ref.ObjectRef();
        // Set for a missing or unknown method, answered with notImplemented.
        Ref.BooleanRef notImplemented = new Ref.BooleanRef();
        // Failures are translated below. A BioException passes through as is, and
        // BiometricException becomes unavailable with its message. Cancellation becomes cancelled
        // and lockout becomes lockout. An invalidated key becomes changed after storage is
        // cleared. Anything else becomes failed with no message.
        try {
            String method = request.method;
            if (method != null) {
                // Switches on String.hashCode and then confirms with equals, so a different name
                // that shares a hash still falls to notImplemented.
                switch (method.hashCode()) {
                    case -1335458389: if (method.equals("delete")) {
                        Intrinsics.checkNotNull(context);
                        // No value is set, so the call is answered with success(null).
                        BioStorage.clearKeys(context);
                    } else {
                        notImplemented.element = true;
                    } break;
                    case 109770977: if (method.equals("store")) {
                        byte[] keyBytes = this.key;
                        // A store call without key bytes fails before anything is written.
                        if (keyBytes == null) throw new BioException("failed", "key");
                        // Copies the key and zeroes the caller's array at once. The copy is zeroed
                        // after writeKey both when it succeeds and when it throws.
                        byte[] key = Arrays.copyOf(keyBytes, keyBytes.length);
                        Intrinsics.checkNotNullExpressionValue(key, "copyOf(...)");
                        Arrays.fill(keyBytes, (byte) 0);
                        try {
                            // Only 32-byte keys are stored, which matches the length that readKey
                            // demands.
                            if (key.length != 32) throw new BioException("failed", "key length");
                            Intrinsics.checkNotNull(context);
                            BioStorage.writeKey(context, key, tag);
                            Arrays.fill(key, (byte) 0);
                        } catch (Throwable th) {
                            Arrays.fill(key, (byte) 0);
                            throw th;
                        }
                    } else {
                        notImplemented.element = true;
                    } break;
                    case -892481550: if (method.equals("status")) {
                        Handler handler = BiometricCipher.handler;
                        Intrinsics.checkNotNull(context);
                        valueHolder.element = BiometricCipher.getAvailability(context);
                    } else {
                        notImplemented.element = true;
                    } break;
                    case -733902135: if (method.equals("available")) {
                        Handler handler2 = BiometricCipher.handler;
                        Intrinsics.checkNotNull(context);
                        valueHolder.element = BiometricCipher.isAvailable(context);
                    } else {
                        notImplemented.element = true;
                    } break;
                    case 3496342: if (method.equals("read")) {
                        Intrinsics.checkNotNull(context);
                        // The decrypted 32-byte key becomes the success value. A fresh
                        // TimeoutCheck carries this task's deadline into the read.
                        valueHolder.element = BioStorage.readKey(context, tag, new TimeoutCheck(deadline));
                    } else {
                        notImplemented.element = true;
                    } break;
                    default:
                        notImplemented.element = true;
                        break;
                }
            } else {
                notImplemented.element = true;
            }
        }
        catch (BioException e) { errorHolder.element = e; }
        catch (BiometricException e) { errorHolder.element = new BioException("unavailable", e.getMessage()); }
        catch (CancelledException unused) { errorHolder.element = new BioException("cancelled", null); }
        catch (LockoutException unused) { errorHolder.element = new BioException("lockout", null); }
        catch (KeyInvalidatedException unused) {
            // An invalidated key leaves the stored ciphertext unreadable, so the file and the
            // alias are removed before changed is reported.
            Intrinsics.checkNotNull(context);
            BioStorage.clearKeys(context);
            errorHolder.element = new BioException("changed", null);
        }
        catch (Throwable th) { errorHolder.element = new BioException("failed", null); }
        // Exactly one reply is posted whatever the outcome, including when a catch handled the
        // failure.
        BioStorage.mainHandler.post(new ResultReply(notImplemented, result, errorHolder, valueHolder, 0));
    }
}
