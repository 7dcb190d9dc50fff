/*
 * Replaces BiometricPrompt.authenticate for every Robolectric test. The call goes to
 * BiometricHardware together with the real prompt instance, so its crypto object, cancellation
 * signal, executor and callback reach that code unchanged.
 */
package com.dalvevel.allin.launcher;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import biometric.BiometricHardware;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Hands BiometricPrompt.authenticate to the biometric hardware stand-in (Robolectric's own shadow
 * drops the CryptoObject). Installed for every test by robolectric.properties.
 */
@Implements(BiometricPrompt.class)
public class BiometricPromptShadow {
    /**
     * Robolectric fills this with the prompt whose authenticate was called, so BiometricHardware
     * can tell which prompt it answers.
     */
    @RealObject
    private BiometricPrompt prompt;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        BiometricHardware.authenticate(prompt, crypto, cancel, executor, callback);
    }
}
