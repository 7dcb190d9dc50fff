// Stand-in for Media3's ParsableBitArray (androidx.media3.common.util): reads and skips bits.
package androidx.media3.common.util;

public final class ParsableBitArray {
    private final byte[] data;
    private final int limitBits;
    private int position;

    public ParsableBitArray(byte[] data, int limitBytes) {
        this.data = data;
        this.limitBits = limitBytes * 8;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public int readBits(int count) {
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

    public void skipBit() {
        skipBits(1);
    }

    /**
     * No bound check here, unlike the library, so a skip past the limit fails only at the next
     * read.
     */
    public void skipBits(int count) {
        position += count;
    }
}
