/*
 * Checks loosely typed request fields and converts them to typed values. On bad input it throws
 * what KeyStoreHelper.error builds, mostly from a message of request. followed by the field name.
 * Numeric helpers accept plain ASCII digit strings, or boxed Integer and Long values, within
 * length and bit-width limits. Address helpers defer to AnyAddress from wallet.core.jni for
 * Ethereum, Solana and Tron, while decodeBech32 checks bech32 and bech32m segwit addresses by
 * hand. decimalToBytes and longToBytes strip the sign byte to give minimal big-endian arrays, and
 * hexToBytes keeps every byte as written.
 */
package app.wallet;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;
import wallet.core.jni.AnyAddress;
import wallet.core.jni.CoinType;

public abstract class RequestValidator {
    /**
     * Generator constants for the bech32 checksum. decodeBech32 xors in one of them for each set
     * bit among the five bits shifted out per step.
     */
    public static final int[] bech32Generators = {996825010, 642813549, 513874426, 1027748829, 705979059};

    /**
     * Accepts only 1 to 20 ASCII digits, where ':' is the character after '9', then rejects values
     * that need more than 64 bits. Values above Long.MAX_VALUE come back as their two's-complement
     * bit pattern, for example "18446744073709551615" returns -1.
     */
    public static final long requireU64(String field, Object value) throws WalletException {
        String text = value instanceof String ? (String) value : null;
        boolean valid;
        if (text == null || text.length() == 0 || text.length() > 20) {
            valid = false;
        } else {
            valid = true;
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if ('0' > c || c >= ':') {
                    valid = false;
                    break;
                }
            }
        }
        if (!valid) {
            throw KeyStoreHelper.error("request.".concat(field));
        }
        BigInteger bigInteger = new BigInteger(text);
        if (bigInteger.bitLength() > 64) {
            throw KeyStoreHelper.error("request.".concat(field));
        }
        return bigInteger.longValue();
    }

    /**
     * Returns AnyAddress's description for a valid address. A hex part that is all lowercase or
     * all uppercase skips the checksum comparison. Only mixed case must equal the description
     * exactly.
     */
    public static final String requireEthAddress(String address, String field) throws WalletException {
        String description;
        if (!AnyAddress.isValid(address, CoinType.ETHEREUM)) {
            throw KeyStoreHelper.error("request." + field + " invalid");
        }
        try {
            description = new AnyAddress(address, CoinType.ETHEREUM).description();
        } catch (Exception unused) {
            throw KeyStoreHelper.error("request." + field + " invalid");
        }
        String hex = address.substring(2);
        Intrinsics.checkNotNullExpressionValue(hex, "substring(...)");
        Locale locale = Locale.ROOT;
        String lowerCase = hex.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Mixed case must match the checksummed form.
        if (!lowerCase.equals(hex)) {
            String upperCase = hex.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            if (!upperCase.equals(hex) && !address.equals(description)) {
                throw KeyStoreHelper.error("request." + field + " checksum");
            }
        }
        Intrinsics.checkNotNull(description);
        return description;
    }

    /**
     * Only a boxed Integer or Long is accepted, so other Number types such as Double fail, and so
     * do negative values.
     */
    public static final long requireNonNegativeLong(String field, Object value) throws WalletException {
        long number;
        if (value instanceof Integer) {
            number = ((Number) value).intValue();
        } else {
            if (!(value instanceof Long)) {
                throw KeyStoreHelper.error("request.".concat(field));
            }
            number = ((Number) value).longValue();
        }
        if (number < 0) {
            throw KeyStoreHelper.error("request.".concat(field));
        }
        return number;
    }

    /**
     * Signed range only: at most 19 digits, and toLongOrNull turns values above Long.MAX_VALUE
     * into an error. For example 9999999999999999999 throws while 9223372036854775807 passes.
     */
    public static final long requireLongString(String field, Object value) throws WalletException {
        String text = value instanceof String ? (String) value : null;
        boolean valid;
        if (text == null || text.length() == 0 || text.length() > 19) {
            valid = false;
        } else {
            valid = true;
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if ('0' > c || c >= ':') {
                    valid = false;
                    break;
                }
            }
        }
        if (!valid) throw KeyStoreHelper.error("request.".concat(field));
        Long parsed = StringsKt.toLongOrNull(text);
        if (parsed == null) throw KeyStoreHelper.error("request.".concat(field));
        return parsed.longValue();
    }

    public static final void requireSolanaAddress(String address, String field) throws WalletException {
        if (AnyAddress.isValid(address, CoinType.SOLANA)) {
            return;
        }
        throw KeyStoreHelper.error("request." + field + " invalid");
    }

    /**
     * Rejects non-strings and the empty string; text made only of whitespace passes.
     */
    public static final String requireString(String field, Object value) throws WalletException {
        String text = value instanceof String ? (String) value : null;
        if (text == null || text.length() == 0) throw KeyStoreHelper.error("request.".concat(field));
        return text;
    }

    public static final void requireTronAddress(String address, String field) throws WalletException {
        if (AnyAddress.isValid(address, CoinType.TRON)) {
            return;
        }
        throw KeyStoreHelper.error("request." + field + " invalid");
    }

    /**
     * Only a boxed Boolean counts, so a string such as "true" is rejected.
     */
    public static final boolean requireBoolean(String field, Object value) throws WalletException {
        Boolean flag = value instanceof Boolean ? (Boolean) value : null;
        if (flag == null) throw KeyStoreHelper.error("request.".concat(field));
        return flag.booleanValue();
    }

    /**
     * Writes two lowercase hex digits per byte. b & 255 maps negative bytes into 0 to 255, so -1
     * gives ff.
     */
    public static final String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b & 255)}, 1)));
        String hex = builder.toString();
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return hex;
    }

    /**
     * Converts up to 78 decimal digits into an unsigned big-endian array, where 78 is the digit
     * count of the largest 256-bit value. Zero becomes an empty array.
     */
    public static final byte[] decimalToBytes(String s) throws WalletException {
        byte[] bytes;
        Intrinsics.checkNotNullParameter(s, "s");

        boolean valid;
        if (s.length() == 0 || s.length() > 78) {
            valid = false;
        } else {
            valid = true;
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if ('0' > c || c >= ':') {
                    valid = false;
                    break;
                }
            }
        }
        if (!valid) throw KeyStoreHelper.error("bad number");

        BigInteger bigInteger = new BigInteger(s);
        // Digit count alone still allows values above 2^256 - 1, so bit length is checked as well.
        if (bigInteger.bitLength() > 256) {
            throw KeyStoreHelper.error("number too large");
        }

        if (bigInteger.signum() == 0) return new byte[0];

        bytes = bigInteger.toByteArray();
        // toByteArray adds a zero sign byte when the top bit is set. For example 255 gives 00 ff,
        // which is trimmed to ff.
        return bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    /**
     * Returns a Pair of witness version and program bytes, or null for any malformed input; no
     * exception is thrown.
     */
    public static Pair decodeBech32(String address, String hrp) {
        Locale locale = Locale.ROOT;
        String lowerCase = address.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Mixed-case strings are rejected; a string that is all uppercase is accepted and
        // lowercased.
        if (!address.equals(lowerCase)) {
            String upperCase = address.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            if (!address.equals(upperCase)) return null;
        }
        String normalized = address.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        // The first '1' in the string is taken as the separator between prefix and data.
        int separator = StringsKt.indexOf(normalized, '1', 0, false);

        if (normalized.length() > 90 || separator < 0) return null;

        String prefix = normalized.substring(0, separator);
        Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
        if (!prefix.equals(hrp)) return null;

        ArrayList values = new ArrayList();
        String dataPart = normalized.substring(separator + 1);
        Intrinsics.checkNotNullExpressionValue(dataPart, "substring(...)");

        for (int i = 0; i < dataPart.length(); i++) {
            // Each character maps to its 5-bit value through its position in the bech32 alphabet.
            int index = "qpzry9x8gf2tvdw0s3jn54khce6mua7l".indexOf(dataPart.charAt(i), 0);
            if (index < 0) return null;
            values.add(Integer.valueOf(index));
        }

        // Needs at least one version value plus the six checksum values.
        if (values.size() < 7) return null;

        // Checksum input: high bits of the prefix, a zero, low bits of the prefix, then the data.
        ArrayList highBits = new ArrayList(hrp.length());
        for (int i2 = 0; i2 < hrp.length(); i2++) {
            highBits.add(Integer.valueOf(hrp.charAt(i2) >> 5));
        }

        ArrayList highWithSeparator = (ArrayList) CollectionsKt.plus(highBits, (Iterable) CollectionsKt.listOf(0));
        ArrayList lowBits = new ArrayList(hrp.length());
        for (int i3 = 0; i3 < hrp.length(); i3++) {
            lowBits.add(Integer.valueOf(hrp.charAt(i3) & 31));
        }
        ArrayList checksumInput = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(highWithSeparator, lowBits), values);

        int checksum = 1;
        for (Object obj : checksumInput) {
            int value = ((Number) obj).intValue();
            // top holds the five bits that leave the 30-bit state on this step. Each set bit i of
            // top xors bech32Generators[i] into the shifted state.
            int top = checksum >>> 25;
            int next = ((checksum & 33554431) << 5) ^ value;
            for (int i6 = 0; i6 < 5; i6++) {
                next ^= ((top >> i6) & 1) == 1 ? bech32Generators[i6] : 0;
            }
            checksum = next;
        }

        // 1 is the bech32 constant, 734539939 the bech32m one.
        boolean bech32m = checksum == 734539939;
        if (checksum != 1 && !bech32m) return null;

        // The last six values are the checksum and are dropped; the first value that remains is
        // the witness version.
        List data = values.subList(0, values.size() - 6);
        Intrinsics.checkNotNullExpressionValue(data, "subList(...)");
        Integer version = (Integer) CollectionsKt.firstOrNull(data);
        if (version == null) return null;
        int versionValue = version.intValue();

        // Regroup the remaining 5-bit values into bytes.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int accumulator = 0;
        int bits = 0;
        for (Object obj2 : CollectionsKt.drop((Iterable) data, 1)) {
            // Each value adds 5 bits. Once 8 or more are pending, bits drops by 3 (5 added, 8
            // emitted), the top byte is written and only the leftover low bits are kept. For
            // example, two values give 10 bits: one byte is written and 2 bits remain.
            accumulator = ((Number) obj2).intValue() | (accumulator << 5);
            int nextBits = bits + 5;
            if (nextBits >= 8) {
                bits -= 3;
                byteArrayOutputStream.write((accumulator >> bits) & 255);
                accumulator &= (1 << bits) - 1;
            } else {
                bits = nextBits;
            }
        }
        // Leftover padding must be fewer than 5 bits and all zero, or the data did not divide
        // evenly into bytes.
        if (bits > 4 || accumulator != 0) return null;

        byte[] program = byteArrayOutputStream.toByteArray();
        // Version 0 must use the bech32 constant and hold 20 or 32 bytes. Version 1 must use
        // bech32m and hold 32 bytes. Every other version returns null.
        if (versionValue == 0) {
            if (bech32m || !(program.length == 20 || program.length == 32)) return null;
            return new Pair(Integer.valueOf(versionValue), program);
        }
        if (versionValue != 1 || !bech32m || program.length != 32) return null;
        return new Pair(Integer.valueOf(versionValue), program);
    }

    /**
     * ':', 'g' and 'G' are the characters just past '9', 'f' and 'F'. Subtracting 'W' or '7' maps
     * a-f and A-F to 10-15, so 'c' gives 12.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') return c - '0';
        if ('a' <= c && c < 'g') return c - 'W';
        if ('A' <= c && c < 'G') return c - '7';
        return -1;
    }

    /**
     * Removes an optional 0x or 0X prefix. Odd length or any non-hex character returns null, and
     * an empty string returns an empty array. Leading zero bytes are kept, so "0x00ff" gives 00
     * ff.
     */
    public static final byte[] hexToBytes(String hex) {
        Intrinsics.checkNotNullParameter(hex, "s0");
        if (StringsKt.startsWith(hex, "0x", false) || StringsKt.startsWith(hex, "0X", false)) {
            hex = hex.substring(2);
            Intrinsics.checkNotNullExpressionValue(hex, "substring(...)");
        }
        if (hex.length() % 2 != 0) return null;

        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int high = hexDigitValue(hex.charAt(i * 2));
            int low = hexDigitValue(hex.charAt((i * 2) + 1));
            if (high < 0 || low < 0) return null;
            bytes[i] = (byte) (low | (high << 4));
        }
        return bytes;
    }

    /**
     * Zero gives an empty array. Positive values lose the sign byte, so 128 gives 00 80, trimmed
     * to 80. Negative values keep their two's-complement form, so -1 gives ff.
     */
    public static final byte[] longToBytes(long value) {
        if (value == 0) return new byte[0];
        byte[] bytes = BigInteger.valueOf(value).toByteArray();
        return bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    /**
     * Zeroes the held bytes only when this object is a BytesValue; any other instance is left
     * unchanged.
     */
    public void clearSecret() {
        if (this instanceof BytesValue) Arrays.fill(((BytesValue) this).value, (byte) 0);
    }
}
