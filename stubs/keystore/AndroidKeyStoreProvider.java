// Stand-in for the phone's "AndroidKeyStore" JCA provider: keys kept in memory, in software (no secure hardware, no StrongBox; keys that need user authentication only with a secure lock screen).
package keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.StrongBoxUnavailableException;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactorySpi;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreProvider extends Provider {
    /** One stored key: its spec, and the secret key or the key pair. */
    static final class Entry {
        final KeyGenParameterSpec spec;
        final Key key;
        final PublicKey publicKey;
        final Date created = new Date();

        Entry(KeyGenParameterSpec spec, Key key, PublicKey publicKey) {
            this.spec = spec;
            this.key = key;
            this.publicKey = publicKey;
        }
    }

    final Map<String, Entry> entries = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "Android keystore stand-in");
        // Only EC key pairs and AES secret keys are registered; the platform provider also
        // generates RSA pairs and HMAC keys.
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store(AndroidKeyStoreProvider.this);
            }
        });
        putService(new Service(this, "KeyPairGenerator", "EC", PairGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new PairGenerator(AndroidKeyStoreProvider.this);
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", SecretGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new SecretGenerator(AndroidKeyStoreProvider.this);
            }
        });
        putService(new Service(this, "KeyFactory", "EC", Factory.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Factory(AndroidKeyStoreProvider.this);
            }
        });
        putService(new Service(this, "SecretKeyFactory", "AES", SecretFactory.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new SecretFactory(AndroidKeyStoreProvider.this);
            }
        });
    }

    /** Puts a fresh, empty keystore in place of any earlier one. */
    public static void install() {
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    Entry store(KeyGenParameterSpec spec, Key key, PublicKey publicKey) {
        if (spec.isStrongBoxBacked()) {
            throw new StrongBoxUnavailableException("no StrongBox on this device");
        }
        if (spec.isUserAuthenticationRequired() && !secureLockScreen()) {
            throw new IllegalStateException("Secure lock screen must be enabled to create keys requiring user authentication");
        }
        Entry entry = new Entry(spec, key, publicKey);
        entries.put(spec.getKeystoreAlias(), entry);
        return entry;
    }

    /** Whether the phone has a secure lock screen, as its keyguard reports. */
    private static boolean secureLockScreen() {
        android.app.Application app = android.app.ActivityThread.currentApplication();
        android.app.KeyguardManager keyguard = app == null ? null : app.getSystemService(android.app.KeyguardManager.class);
        return keyguard != null && keyguard.isDeviceSecure();
    }

    KeyInfo keyInfo(Key key) throws InvalidKeySpecException {
        for (Entry entry : entries.values()) {
            if (entry.key == key || entry.key.equals(key)) {
                KeyGenParameterSpec s = entry.spec;
                // Every non-secret key is reported as 256 bits whatever its curve, where the
                // platform reports the real size; an AES key of 16 bytes reports 16 * 8 = 128.
                int size = key instanceof SecretKey ? ((SecretKey) key).getEncoded().length * 8 : 256;
                return new KeyInfo(s.getKeystoreAlias(), false, 1, size, s.getKeyValidityStart(),
                        s.getKeyValidityForOriginationEnd(), s.getKeyValidityForConsumptionEnd(), s.getPurposes(),
                        s.getEncryptionPaddings(), s.getSignaturePaddings(),
                        s.isDigestsSpecified() ? s.getDigests() : new String[0], s.getBlockModes(),
                        s.isUserAuthenticationRequired(), s.getUserAuthenticationValidityDurationSeconds(),
                        s.getUserAuthenticationType(), false, s.isUserAuthenticationValidWhileOnBody(),
                        s.isUnlockedDeviceRequired(), s.isUserPresenceRequired(), s.isInvalidatedByBiometricEnrollment(),
                        s.isUserConfirmationRequired(), 0, -1);
            }
        }
        throw new InvalidKeySpecException("not a key of this keystore");
    }

    static KeyGenParameterSpec spec(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
        }
        return (KeyGenParameterSpec) params;
    }

    /** A self-signed certificate stand-in that only carries the public key. */
    static final class PublicKeyCertificate extends Certificate {
        final PublicKey publicKey;

        PublicKeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        /**
         * Gives the public key's own encoding rather than a DER certificate, and both verify
         * methods accept any key; the platform keystore returns a genuine self-signed X.509
         * certificate.
         */
        @Override
        public byte[] getEncoded() {
            return publicKey.getEncoded();
        }

        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "keystore certificate for " + publicKey;
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }

    static final class Store extends KeyStoreSpi {
        final AndroidKeyStoreProvider keystore;

        Store(AndroidKeyStoreProvider keystore) {
            this.keystore = keystore;
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry entry = keystore.entries.get(alias);
            return entry == null ? null : entry.key;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[]{certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Entry entry = keystore.entries.get(alias);
            return entry == null || entry.publicKey == null ? null : new PublicKeyCertificate(entry.publicKey);
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = keystore.entries.get(alias);
            return entry == null ? null : entry.created;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("importing keys");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("importing keys");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("importing certificates");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            keystore.entries.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(keystore.entries.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return keystore.entries.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return keystore.entries.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return keystore.entries.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Entry> entry : keystore.entries.entrySet()) {
                if (cert.getPublicKey().equals(entry.getValue().publicKey)) {
                    return entry.getKey();
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("storing the keystore");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    static final class PairGenerator extends KeyPairGeneratorSpi {
        final AndroidKeyStoreProvider keystore;
        KeyGenParameterSpec spec;

        PairGenerator(AndroidKeyStoreProvider keystore) {
            this.keystore = keystore;
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("KeyGenParameterSpec required");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            spec = spec(params);
        }

        @Override
        public KeyPair generateKeyPair() {
            // Without an earlier initialize, spec is null and this fails with a
            // NullPointerException, where the platform generator throws IllegalStateException.
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                AlgorithmParameterSpec curve = spec.getAlgorithmParameterSpec();
                generator.initialize(curve != null ? curve : new ECGenParameterSpec("secp256r1"));
                KeyPair pair = generator.generateKeyPair();
                keystore.store(spec, pair.getPrivate(), pair.getPublic());
                return pair;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
    }

    static final class SecretGenerator extends KeyGeneratorSpi {
        final AndroidKeyStoreProvider keystore;
        KeyGenParameterSpec spec;

        SecretGenerator(AndroidKeyStoreProvider keystore) {
            this.keystore = keystore;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalArgumentException("KeyGenParameterSpec required");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            spec = spec(params);
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("KeyGenParameterSpec required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // An unset key size, which the spec builder leaves at -1, gives 256 bits, so 256 / 8 =
            // 32 random bytes; the platform AES generator defaults to 128 bits.
            byte[] bytes = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 256) / 8];
            new SecureRandom().nextBytes(bytes);
            // The raw bytes stay readable through getEncoded, whereas keys from the platform
            // keystore return null there.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            keystore.store(spec, key, null);
            return key;
        }
    }

    static final class Factory extends KeyFactorySpi {
        final AndroidKeyStoreProvider keystore;

        Factory(AndroidKeyStoreProvider keystore) {
            this.keystore = keystore;
        }

        @Override
        protected PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
            return standard().generatePublic(keySpec);
        }

        @Override
        protected PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
            throw new InvalidKeySpecException("private keys stay in the keystore");
        }

        @Override
        @SuppressWarnings("unchecked")
        protected <T extends KeySpec> T engineGetKeySpec(Key key, Class<T> keySpec) throws InvalidKeySpecException {
            if (KeyInfo.class.equals(keySpec)) {
                return (T) keystore.keyInfo(key);
            }
            return standard().getKeySpec(key, keySpec);
        }

        @Override
        protected Key engineTranslateKey(Key key) throws InvalidKeyException {
            return key;
        }

        static KeyFactory standard() {
            try {
                return KeyFactory.getInstance("EC");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static final class SecretFactory extends SecretKeyFactorySpi {
        final AndroidKeyStoreProvider keystore;

        SecretFactory(AndroidKeyStoreProvider keystore) {
            this.keystore = keystore;
        }

        @Override
        protected SecretKey engineGenerateSecret(KeySpec keySpec) throws InvalidKeySpecException {
            throw new InvalidKeySpecException("secret keys stay in the keystore");
        }

        @Override
        protected KeySpec engineGetKeySpec(SecretKey key, Class<?> keySpec) throws InvalidKeySpecException {
            if (KeyInfo.class.equals(keySpec)) {
                return keystore.keyInfo(key);
            }
            throw new InvalidKeySpecException("only KeyInfo");
        }

        @Override
        protected SecretKey engineTranslateKey(SecretKey key) {
            return key;
        }
    }
}
