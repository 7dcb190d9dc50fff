/*
 * Calls the wallet method channel as Dart does and checks each reply's value, error code and
 * message. In this setup create answers a fresh 24-word phrase, while the later calls treat the
 * wallet as absent: exists answers false and every unlocking method answers notFound. Argument
 * checks on sn, 32-byte keys, the unlock map and salt lengths answer the code failed, with the
 * field or rule as the message. Salts keep their first write, delete removes ".bio" before
 * ".salt", and the last test seals and opens a phrase through WalletManager directly.
 */
package com.dalvevel.allin.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.camera.RendererFactory;
import app.wallet.WalletException;
import app.wallet.WalletManager;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;
import com.dalvevel.allin.launcher.DeviceStandIns;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bitcoinj.crypto.MnemonicCode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletChannelTest {
    private static final String CHANNEL = "com.dalvevel.allin/wallet";

    private Context context;
    private Dart dart;

    @Before
    public void start() {
        DeviceStandIns.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        context = activity.getApplicationContext();
        dart = new Dart(activity.getFlutterEngine().getDartExecutor());
    }

    /**
     * Fills the array with consecutive values from first, wrapping as bytes; for example, bytes(3,
     * 1) is {1, 2, 3}. bytes(32, 1) and bytes(32, 2) therefore serve as two different keys.
     */
    private static byte[] bytes(int length, int first) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (first + i);
        }
        return bytes;
    }

    /**
     * Arguments alternate key and value, and an odd count throws ArrayIndexOutOfBoundsException. A
     * value may be null, which the sn and missing-field cases use.
     */
    private static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private Dart.Reply call(String method, Map<String, Object> args) {
        return dart.call(CHANNEL, method, args);
    }

    /**
     * Passing null as the message requires the reply's message to be null.
     */
    private static void assertError(String code, String message, Dart.Reply reply) {
        assertEquals(code, reply.code);
        assertEquals(message, reply.message);
    }

    @Test
    public void createAnswersAFreshPhraseEachTime() throws Exception {
        // Both wallets use the same key, yet their phrases differ. MnemonicCode.check throws if a
        // word is off the BIP-39 list or the checksum fails.
        String first = (String) call("create", args("sn", "w1", "password_key", bytes(32, 1))).value;
        String second = (String) call("create", args("sn", "w2", "password_key", bytes(32, 1))).value;
        List<String> words = Arrays.asList(first.split(" "));
        assertEquals(24, words.size());
        MnemonicCode.INSTANCE.check(words);
        assertNotEquals(first, second);
    }

    @Test
    public void importAnswersInvalidMnemonic() {
        String phrase = (String) call("create", args("sn", "w1", "password_key", bytes(32, 1))).value;
        // A phrase that create has just answered is still rejected on import, and so is a call
        // with no mnemonic.
        assertError("invalidMnemonic", null, call("import", args("sn", "w2", "password_key", bytes(32, 1), "mnemonic", phrase)));
        assertError("invalidMnemonic", null, call("import", args("sn", "w2", "password_key", bytes(32, 1))));
    }

    @Test
    public void existsAndDeleteAnswer() {
        call("create", args("sn", "w1", "password_key", bytes(32, 1)));
        // exists answers false right after create, and delete succeeds with a null code and value.
        assertEquals(false, call("exists", args("sn", "w1")).value);
        Dart.Reply deleted = call("delete", args("sn", "w1"));
        assertNull(deleted.code);
        assertNull(deleted.value);
    }

    @Test
    public void unlockingMethodsAnswerNotFound() {
        call("create", args("sn", "w1", "password_key", bytes(32, 1)));
        Map<String, Object> password = args("method", "password", "key", bytes(32, 1));
        // Every call here has well-formed arguments, so each gets past the argument checks to the
        // notFound answer, which covers both password and biometric unlocks.
        assertError("notFound", null, call("verifyPassword", args("sn", "w1", "password_key", bytes(32, 1))));
        assertError("notFound", null, call("exportMnemonic", args("sn", "w1", "password_key", bytes(32, 1))));
        assertError("notFound", null, call("changePassword", args("sn", "w1", "old_key", bytes(32, 1), "new_key", bytes(32, 2))));
        assertError("notFound", null, call("addresses", args("sn", "w1")));
        assertError("notFound", null, call("setBiometric", args("sn", "w1", "password_key", bytes(32, 1), "on", true)));
        assertError("notFound", null, call("planTx", args("sn", "w1", "request", args("family", "btc"))));
        assertError("notFound", null, call("signTx", args("sn", "w1", "unlock", password, "request", args("family", "evm"))));
        assertError("notFound", null, call("signDigest", args("sn", "w1", "unlock", args("method", "biometric"),
                "family", "sol", "digest", "00".repeat(32))));
    }

    @Test
    public void biometricAvailableAnswersTheDevice() {
        assertEquals(true, call("biometricAvailable", args()).value);
        // The control command changes the device for the rest of the test, so the same call now
        // answers false.
        DeviceStandIns.control("biometric noHardware");
        assertEquals(false, call("biometricAvailable", args()).value);
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        Dart.Reply reply = call("rename", args("sn", "w1"));
        // The call reaches the channel's handler, which answers that the method is not
        // implemented.
        assertTrue(reply.handled);
        assertFalse(reply.implemented);
    }

    @Test
    public void snIsOneTo64LettersOrDigits() {
        // 64 characters pass and 65 fail. Lowercase letters and digits pass, while null, empty,
        // punctuation, a space, a non-ASCII letter or a non-string all fail with the message "sn".
        assertEquals(false, call("exists", args("sn", "A".repeat(64))).value);
        assertEquals(false, call("exists", args("sn", "z09")).value);
        for (Object sn : new Object[]{null, "", "A".repeat(65), "a.b", "../x", "w 1", "ü", 7}) {
            assertError("failed", "sn", call("exists", args("sn", sn)));
        }
    }

    @Test
    public void keysMustBe32Bytes() {
        // Both 31 and 33 bytes fail. The message names the key field checked: password_key,
        // new_key, or key inside the unlock map.
        assertError("failed", "password_key must be 32 bytes", call("create", args("sn", "w1", "password_key", bytes(31, 1))));
        assertError("failed", "password_key must be 32 bytes", call("create", args("sn", "w1", "password_key", bytes(33, 1))));
        assertError("failed", "new_key must be 32 bytes", call("changePassword", args("sn", "w1", "old_key", bytes(32, 1), "new_key", bytes(31, 1))));
        assertError("failed", "key must be 32 bytes", call("signTx", args("sn", "w1", "unlock", args("method", "password", "key", bytes(31, 1)))));
        // A missing unlock map fails as "unlock", and an unknown method such as "pin" fails as
        // "unlock.method".
        assertError("failed", "unlock", call("signTx", args("sn", "w1")));
        assertError("failed", "unlock.method", call("signDigest", args("sn", "w1", "unlock", args("method", "pin"))));
    }

    @Test
    public void firstSaltWinsAndLengthsAre16To64() {
        assertNull(call("saltGet", args("sn", "w1")).value);
        // 15 and 65 bytes fail, so 16 and 64 are the bounds, and a missing salt fails as "salt".
        for (int length : new int[]{15, 65}) {
            assertError("failed", "salt length", call("saltPut", args("sn", "w1", "salt", bytes(length, 0))));
        }
        assertError("failed", "salt", call("saltPut", args("sn", "w1")));
        assertArrayEquals(bytes(64, 0), (byte[]) call("saltPut", args("sn", "w1", "salt", bytes(64, 0))).value);
        // saltPut answers the salt actually stored, so a later put of bytes(16, 5) answers the
        // first 64-byte salt and changes nothing.
        assertArrayEquals(bytes(64, 0), (byte[]) call("saltPut", args("sn", "w1", "salt", bytes(16, 5))).value);
        assertArrayEquals(bytes(64, 0), (byte[]) call("saltGet", args("sn", "w1")).value);
    }

    @Test
    public void deleteToleratesMissingFilesAndStopsAtAFailure() {
        // Deleting a wallet with no files succeeds, and deleting one that has only a salt clears
        // that salt.
        assertNull(call("delete", args("sn", "w1")).code);
        call("saltPut", args("sn", "w1", "salt", bytes(16, 0)));
        assertNull(call("delete", args("sn", "w1")).code);
        assertNull(call("saltGet", args("sn", "w1")).value);

        // ".bio" goes first: when it cannot be removed, ".salt" is still there.
        call("saltPut", args("sn", "w2", "salt", bytes(16, 0)));
        // A non-empty directory at the ".bio" path cannot be removed, so delete fails with "store:
        // delete" and never reaches the salt.
        File bio = new File(new RendererFactory(context, 25).filePath("w2.bio"));
        assertTrue(new File(bio, "inside").mkdirs());
        assertError("failed", "store: delete", call("delete", args("sn", "w2")));
        assertArrayEquals(bytes(16, 0), (byte[]) call("saltGet", args("sn", "w2")).value);
    }

    @Test
    public void sealedPhraseOpensWithItsKeyOnly() throws Exception {
        // Built over the same RendererFactory the channel test paths use, so its store reads and
        // writes the same files.
        WalletManager manager = new WalletManager(new RendererFactory(context, 25), context);
        byte[] phrase = "abandon ability able".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = manager.sealMnemonic("w1", phrase, bytes(32, 1));
        assertEquals(1, sealed[0]);
        // 0x01, IV and tag for each of the two layers around the phrase.
        assertEquals(2 * (1 + 12 + 16) + phrase.length, sealed.length);
        // unsealMnemonic reads the sealed bytes from the store, so they are written there first.
        manager.store.writeSealed("w1", sealed);
        assertArrayEquals(phrase, manager.unsealMnemonic("w1", bytes(32, 1)));
        try {
            manager.unsealMnemonic("w1", bytes(32, 2));
            throw new AssertionError("opened with another key");
        } catch (Exception e) {
            // A wrong key must fail with a WalletException whose code is wrongPassword. Any other
            // exception fails the cast and so fails the test.
            assertEquals("wrongPassword", ((WalletException) e).code);
        }
    }
}
