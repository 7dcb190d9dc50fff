/*
 * Exercises the device-key channel through MainActivity. The call helper fails the test on any
 * error reply, while the tests that expect errors use dart.call directly and read the code.
 * Signatures are checked outside the channel: publicKey rebuilds a P-256 key from the raw Base64
 * answer, and the standard SHA256withECDSA verifier checks the signed bytes. Device conditions are
 * switched with DeviceStandIns.control, and keystore failure is forced by removing the
 * AndroidKeyStore security provider.
 */
package com.dalvevel.allin.devicekey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;
import com.dalvevel.allin.launcher.DeviceStandIns;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** K1: the device key on com.dalvevel.allin/devicekey, through MainActivity and the channel. */
@RunWith(RobolectricTestRunner.class)
public class DeviceKeyTest {
    private static final String CHANNEL = "com.dalvevel.allin/devicekey";
    private Dart dart;

    @Before
    public void start() {
        DeviceStandIns.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new Dart(activity.getFlutterEngine().getDartExecutor());
    }

    private Object call(String method, Object arguments) {
        Dart.Reply reply = dart.call(CHANNEL, method, arguments);
        // The reply's toString is the assertion message, so a failure shows the error code,
        // message and details rather than a bare false.
        assertFalse(reply.toString(), reply.isError());
        return reply.value;
    }

    @Test
    public void generatedKeySignsAndIsDeleted() throws Exception {
        String key = (String) call("generate", null);
        // 88 characters is the Base64 length of 64 bytes: ceil(64 / 3) = 22 groups of 4
        // characters, matching the 32-byte X and 32-byte Y that publicKey splits.
        assertEquals(88, key.length());
        assertEquals(key, call("publicKey", null));
        byte[] data = "transfer 1 BTC".getBytes(StandardCharsets.UTF_8);
        // The data goes out as Base64, and the Base64 signature that comes back must be the DER
        // form the JCA ECDSA verifier expects, or verify returns false.
        String signature = (String) call("sign", Map.of("data", Base64.getEncoder().encodeToString(data)));
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(publicKey(key));
        verifier.update(data);
        assertTrue(verifier.verify(Base64.getDecoder().decode(signature)));
        assertEquals(true, call("hasKey", null));
        // isHardware is only required to answer, not to give a particular value.
        assertNotNull(call("isHardware", null));
        call("delete", null);
        assertEquals(false, call("hasKey", null));
    }

    /** The raw X||Y key as a P-256 public key. */
    private static PublicKey publicKey(String raw) throws Exception {
        // Arrays.copyOfRange pads with zeros if fewer than 64 bytes arrive, and BigInteger(1, ...)
        // reads each half as unsigned, so a leading byte with its high bit set stays positive.
        byte[] xy = Base64.getDecoder().decode(raw);
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        // AlgorithmParameters turns the curve name into the ECParameterSpec that ECPublicKeySpec
        // needs alongside the point.
        parameters.init(new ECGenParameterSpec("secp256r1"));
        ECPoint point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(xy, 0, 32)), new BigInteger(1, Arrays.copyOfRange(xy, 32, 64)));
        return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, parameters.getParameterSpec(ECParameterSpec.class)));
    }

    @Test
    public void adminIsASeparateKey() {
        String device = (String) call("generate", null);
        // The admin alias gets its own key, and deleting with no alias removes only the default
        // key, so admin still reports hasKey true.
        String admin = (String) call("generate", Map.of("alias", "admin"));
        assertNotEquals(device, admin);
        assertEquals(admin, call("publicKey", Map.of("alias", "admin")));
        call("delete", null);
        assertEquals(true, call("hasKey", Map.of("alias", "admin")));
    }

    /** Without a secure lock screen the user-bound try fails and a plain key is made, once. */
    @Test
    public void generateFallsBackToAPlainKeyAndKeepsIt() {
        DeviceStandIns.control("biometric noPasscode");
        String key = (String) call("generate", null);
        assertEquals(88, key.length());
        // A second generate must return the same 88-character key, showing the fallback key was
        // stored rather than made again.
        assertEquals(key, call("generate", null));
    }

    @Test
    public void otherAliasesAndMissingDataAreBadArgs() {
        // Every method but isSupported must reject alias x; the data value is valid Base64, so
        // sign fails on the alias and not on its data.
        for (String method : List.of("generate", "publicKey", "sign", "hasKey", "isHardware", "delete")) {
            assertEquals(method, "bad_args", dart.call(CHANNEL, method, Map.of("alias", "x", "data", "aGk=")).code);
        }
        assertEquals(true, call("isSupported", Map.of("alias", "x")));
        // sign with no arguments at all, and with data that is not Base64, both answer bad_args.
        assertEquals("bad_args", dart.call(CHANNEL, "sign", null).code);
        assertEquals("bad_args", dart.call(CHANNEL, "sign", Map.of("data", "not base64!")).code);
    }

    @Test
    public void keystoreFailureIsKeyUnavailable() {
        // With the provider gone, both generate and the hasKey lookup answer key_unavailable
        // rather than a crash or a false.
        Security.removeProvider("AndroidKeyStore");
        assertEquals("key_unavailable", dart.call(CHANNEL, "generate", null).code);
        assertEquals("key_unavailable", dart.call(CHANNEL, "hasKey", null).code);
    }
}
