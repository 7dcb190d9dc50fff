/*
 * Receives the outcome of one biometric prompt and hands it to a thread blocked on a shared
 * one-count latch. A failure goes into the error holder, and a success puts the authenticated
 * Cipher into the cipher holder. Either way the latch is counted down last. The waiting caller
 * reads the holders only after await returns, and the latch's happens-before rule makes both
 * writes visible to that thread.
 */
package app.wallet;

import android.hardware.biometrics.BiometricPrompt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.i2_2;

import java.util.concurrent.CountDownLatch;

import javax.crypto.Cipher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Ref.ObjectRef cipherHolder;

    public final Ref.ObjectRef errorHolder;

    public final CountDownLatch latch;

    public BiometricAuthCallback(Ref.ObjectRef cipherHolder, Ref.ObjectRef errorHolder, CountDownLatch countDownLatch) {
        this.cipherHolder = cipherHolder;
        this.errorHolder = errorHolder;
        this.latch = countDownLatch;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Exception error;
        // Codes 1, 2, 4, 11, 12 and 15 become BiometricException, 7 and 9 become LockoutException,
        // and every other code, for example 5, becomes CancelledException.
        if (errorCode == 1 || errorCode == 2 || errorCode == 4) {
            error = new BiometricException(i2_2.i(errorCode, "error "));
        } else if (errorCode == 7 || errorCode == 9) {
            error = new LockoutException("lockout");
        } else if (errorCode == 15 || errorCode == 11 || errorCode == 12) {
            error = new BiometricException(i2_2.i(errorCode, "error "));
        } else {
            error = new CancelledException();
        }
        this.errorHolder.element = error;
        this.latch.countDown();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        Intrinsics.checkNotNullParameter(authenticationResult, "result");

        BiometricPrompt.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
        Cipher cipher = cryptoObject != null ? cryptoObject.getCipher() : null;
        this.cipherHolder.element = cipher;
        if (this.cipherHolder.element == null) {
            this.errorHolder.element = new IllegalStateException("no cipher");
        }
        this.latch.countDown();
    }
}
