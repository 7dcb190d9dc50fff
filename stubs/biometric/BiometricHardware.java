// Stand-in for the phone's biometric hardware and prompt UI: answers BiometricPrompt.authenticate.
package biometric;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

/**
 * What the user and the sensor do when a prompt shows. Every prompt gets the current answer until
 * another is set: "success" (a recognised finger; the CryptoObject the prompt was given comes
 * back, its cipher now usable), "decline" (the negative button), "cancel" (the user dismisses
 * the prompt), "lockout" (too many attempts), "error N" (the sensor fails with code N) or "wait"
 * (nothing happens until the prompt's CancellationSignal is cancelled). A cancelled signal ends
 * an open prompt with BIOMETRIC_ERROR_CANCELED, as on a phone.
 */
public final class BiometricHardware {
    private static volatile String answer = "success";
    private static volatile int errorCode;

    private BiometricHardware() {
    }

    /** Sets how the next prompts answer: success, decline, cancel, lockout, wait, or error with a code. */
    public static void answer(String what, int code) {
        answer = what;
        errorCode = code;
    }

    public static String answer() {
        return answer.equals("error") ? "error " + errorCode : answer;
    }

    /** BiometricPrompt.authenticate with a CryptoObject. */
    public static void authenticate(BiometricPrompt prompt, BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        // No argument checks: the platform throws IllegalArgumentException for a null crypto
        // object, signal, executor or callback, while a null signal here throws
        // NullPointerException.
        if (cancel.isCanceled()) {
            // The platform ignores a prompt whose signal is already cancelled.
            return;
        }
        // The listener stays set after every answer, so cancelling later still reports
        // BIOMETRIC_ERROR_CANCELED even after success or an error; the platform reports nothing
        // after a prompt's first result.
        cancel.setOnCancelListener(() -> executor.execute(() -> callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_CANCELED, "Authentication canceled")));
        switch (answer) {
            case "success":
                executor.execute(() -> callback.onAuthenticationSucceeded(new BiometricPrompt.AuthenticationResult(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)));
                break;
            case "decline":
                pressNegativeButton(prompt);
                break;
            case "cancel":
                executor.execute(() -> callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Authentication canceled by user"));
                break;
            case "lockout":
                executor.execute(() -> callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts. Try again later."));
                break;
            case "error":
                int code = errorCode;
                executor.execute(() -> callback.onAuthenticationError(code, "Biometric error " + code));
                break;
            default:
                // "wait": the prompt stays open.
                break;
        }
    }

    /** The system UI's negative button: runs the listener the prompt was built with, on its executor. */
    private static void pressNegativeButton(BiometricPrompt prompt) {
        try {
            Field info = BiometricPrompt.class.getDeclaredField("mNegativeButtonInfo");
            info.setAccessible(true);
            Object button = info.get(prompt);
            Field executor = button.getClass().getDeclaredField("executor");
            Field listener = button.getClass().getDeclaredField("listener");
            executor.setAccessible(true);
            listener.setAccessible(true);
            DialogInterface.OnClickListener onClick = (DialogInterface.OnClickListener) listener.get(button);
            ((Executor) executor.get(button)).execute(() -> onClick.onClick(null, DialogInterface.BUTTON_NEGATIVE));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("prompt without a negative button", e);
        }
    }
}
