/*
 * Builds and shows one biometric prompt bound to a cipher, and never waits itself; the worker that
 * posted it waits on the latch. The prompt's callbacks share the signal, the two holders and the
 * latch with the worker. Whichever path ends the attempt fills a holder and counts the latch down.
 * The worker then reads the holders after its wait.
 */
package app.camera2;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import app.wallet.BiometricAuthCallback;
import app.wallet.CancelClickListener;
import app.wallet.CancelledException;

import kotlin.jvm.internal.Ref;

/**
 * Shows the platform biometric prompt for one cipher; posted to the main thread by
 * BiometricCipher.authenticateCipher while its worker waits on the latch. The outcome reaches the
 * worker through the holders: the authenticated cipher, or the error, cancel or lockout as
 * BiometricAuthCallback and CancelClickListener record them. A failure to show the prompt, or a
 * signal cancelled before it shows, is recorded here and counts the latch down.
 */
public final class PromptTask implements Runnable {
    /**
     * Shared with the caller, so cancelling it from the worker side dismisses a prompt that is
     * already shown.
     */
    public final CancellationSignal signal;
    public final Ref.ObjectRef errorHolder;
    public final CountDownLatch latch;
    public final Activity activity;
    public final String subtitle;
    public final Cipher cipher;
    public final Ref.ObjectRef cipherHolder;

    public PromptTask(CancellationSignal signal, Ref.ObjectRef errorHolder, CountDownLatch latch, Activity activity, String subtitle, Cipher cipher, Ref.ObjectRef cipherHolder) {
        this.signal = signal;
        this.errorHolder = errorHolder;
        this.latch = latch;
        this.activity = activity;
        this.subtitle = subtitle;
        this.cipher = cipher;
        this.cipherHolder = cipherHolder;
    }

    @Override
    public void run() {
        try {
            // The platform ignores a signal that is already cancelled, so that case ends here.
            if (signal.isCanceled()) {
                // CancelledException goes through the same catch as other failures, so the worker
                // finds it in the error holder.
                throw new CancelledException();
            }
            // The main executor runs the button and authentication callbacks on the main thread.
            Executor executor = activity.getMainExecutor();
            // The title is the app's label and the negative button the platform's "Cancel".
            BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                    .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                    .setSubtitle(subtitle)
                    .setNegativeButton(activity.getString(android.R.string.cancel), executor, new CancelClickListener(errorHolder, latch))
                    .build();
            // The CryptoObject ties the cipher to this authentication, so the cipher can be used
            // for its keystore operation only after success.
            prompt.authenticate(new BiometricPrompt.CryptoObject(cipher), signal, executor, new BiometricAuthCallback(cipherHolder, errorHolder, latch));
        } catch (Exception e) {
            // Any exception while building or showing the prompt is stored the same way, and the
            // countDown releases the waiting worker.
            errorHolder.element = e;
            latch.countDown();
        }
    }
}
