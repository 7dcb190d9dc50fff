/*
 * Exercises the applock channel end to end. Each test builds MainActivity after
 * DeviceStandIns.install, sends method calls through a Dart helper on the engine's executor, then
 * checks reply codes, values, and what is left on disk and in the Android keystore. Stored keys
 * are 32-byte patterns, so each read can be compared byte for byte.
 */
package com.dalvevel.allin.applock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.wallet.BioStorage;

import biometric.BiometricHardware;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;
import com.dalvevel.allin.launcher.DeviceStandIns;

import java.io.File;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    private static final String CHANNEL = "com.dalvevel.allin/applock";
    /**
     * The alias that keyInKeystore looks up; tests that remove data expect it gone.
     */
    private static final String ALIAS = "com.dalvevel.allin.applock.bio.v1";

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
     * Bytes count up from first: key(7) is 7, 8, ... 38, so keys built from different starts never
     * match.
     */
    private static byte[] key(int first) {
        byte[] key = new byte[32];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (first + i);
        }
        return key;
    }

    private static Map<String, Object> keyArgs(byte[] key) {
        return Collections.singletonMap("key", key.clone());
    }

    private boolean keyInKeystore() throws Exception {
        // The AndroidKeyStore must be loaded, with a null parameter, before containsAlias can be
        // asked.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore.containsAlias(ALIAS);
    }

    @Test
    public void storeThenReadGivesTheKeyBack() {
        // A null error code means store succeeded; the read must then return the same 32 bytes.
        assertEquals(null, dart.call(CHANNEL, "store", keyArgs(key(7))).code);
        assertArrayEquals(key(7), (byte[]) dart.call(CHANNEL, "read", null).value);
    }

    @Test
    public void readAfterDeleteIsNotFound() throws Exception {
        dart.call(CHANNEL, "store", keyArgs(key(1)));
        assertEquals(null, dart.call(CHANNEL, "delete", null).code);
        assertEquals("notFound", dart.call(CHANNEL, "read", null).code);
        // After delete, the keystore alias must also be gone.
        assertFalse(keyInKeystore());
    }

    @Test
    public void statusAndAvailableReportTheDevice() {
        assertEquals("ok", dart.call(CHANNEL, "status", null).value);
        assertEquals(Boolean.TRUE, dart.call(CHANNEL, "available", null).value);
        // Switching the device to no passcode flips both status and available.
        DeviceStandIns.control("biometric noPasscode");
        assertEquals("noPasscode", dart.call(CHANNEL, "status", null).value);
        assertEquals(Boolean.FALSE, dart.call(CHANNEL, "available", null).value);
    }

    @Test
    public void cancelEndsAPendingRead() {
        dart.call(CHANNEL, "store", keyArgs(key(2)));
        // With the prompt told to wait, the read stays pending; 200 ms of idling confirms that it
        // has not answered before cancel arrives.
        BiometricHardware.answer("wait", 0);
        Dart.Pending read = dart.invoke(CHANNEL, "read", null);
        Dart.idle(200);
        assertFalse(read.done());
        assertTrue(dart.call(CHANNEL, "cancel", null).implemented);
        assertEquals("cancelled", read.await().code);
    }

    @Test
    public void readRejectsAKeyThatIsNot32Bytes() throws Exception {
        // The thread stores any throwable here, because a lambda can write to a captured local
        // only through an array.
        Throwable[] failure = new Throwable[1];
        CountDownLatch written = new CountDownLatch(1);
        new Thread(() -> {
            try {
                BioStorage.writeKey(context, new byte[31], "");
            } catch (Throwable e) {
                failure[0] = e;
            }
            written.countDown();
        }).start();
        // The main thread keeps running its looper in 5 ms steps, rather than blocking, until the
        // writer counts down.
        while (written.getCount() > 0) {
            Dart.idle(5);
        }
        assertEquals(null, failure[0]);
        // A 31-byte key reads as changed, and that read leaves neither the data file nor the
        // keystore key behind.
        assertEquals("changed", dart.call(CHANNEL, "read", null).code);
        assertFalse(BioStorage.bioFile(context).exists());
        assertFalse(keyInKeystore());
    }

    @Test
    public void aFailedWriteLeavesNeitherFileNorKey() throws Exception {
        dart.call(CHANNEL, "store", keyArgs(key(3)));
        // A directory where the temporary file goes makes the write fail after encryption.
        assertTrue(new File(BioStorage.bioFile(context).getParentFile(), "bio.tmp").mkdir());
        Dart.Reply reply = dart.call(CHANNEL, "store", keyArgs(key(4)));
        // The failed second store reports code failed with message write, and it also removes the
        // file and key of the first store.
        assertEquals("failed", reply.code);
        assertEquals("write", reply.message);
        assertFalse(BioStorage.bioFile(context).exists());
        assertFalse(keyInKeystore());
    }

    @Test
    public void aReadOlderThanTheLastCancelExpires() throws Exception {
        dart.call(CHANNEL, "store", keyArgs(key(5)));
        // Hold the app-lock thread so the read is still queued when the cancel comes.
        CountDownLatch hold = new CountDownLatch(1);
        // Releasing hold only after cancel has been answered lets the queued read start after the
        // cancel, where it must expire.
        BioStorage.executor.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        Dart.Pending read = dart.invoke(CHANNEL, "read", null);
        dart.call(CHANNEL, "cancel", null);
        hold.countDown();
        assertEquals("cancelled", read.await().code);
        // The expiry touches only that read: a fresh read afterwards still returns key(5).
        assertArrayEquals(key(5), (byte[]) dart.call(CHANNEL, "read", null).value);
    }
}
