// Stand-in for Media3's ParsableBitArray (androidx.media3.common.util) under its obfuscated name
// Z1.L_2: h reads a bit, i reads bits, s skips a bit, t skips bits.
package Z1;

public final class L_2 {
    private final byte[] data;
    private final int limitBits;
    private int position;

    public L_2(byte[] data, int limitBytes) {
        this.data = data;
        this.limitBits = limitBytes * 8;
    }

    public boolean h() {
        return i(1) == 1;
    }

    public int i(int count) {
        int value = 0;
        for (int n = 0; n < count; n++) {
            if (position >= limitBits) {
                throw new IllegalStateException();
            }
            value = (value << 1) | ((data[position / 8] >> (7 - position % 8)) & 1);
            position++;
        }
        return value;
    }

    public void s() {
        t(1);
    }

    public void t(int count) {
        position += count;
    }
}
