// Stand-in for Media3's ParsableByteArray: the reads the tree makes.
package util;

import java.util.Arrays;

public final class ParsableBytes {
    private byte[] data;
    private int position;
    private int limit;

    public ParsableBytes(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public byte[] getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        // There is no range check here; Media3 throws IllegalArgumentException for a position
        // below zero or past the limit.
        this.position = position;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            data = Arrays.copyOf(data, capacity);
        }
    }

    public void skipBytes(int count) {
        // This is unchecked too, unlike Media3, which goes through setPosition's check.
        position += count;
    }

    public int readUnsignedInt24() {
        return (read() << 16) | (read() << 8) | read();
    }

    public int readInt() {
        return (read() << 24) | (read() << 16) | (read() << 8) | read();
    }

    /** Four bytes of seven bits each. */
    public int readSynchSafeInt() {
        return (read() << 21) | (read() << 14) | (read() << 7) | read();
    }

    private int read() {
        return data[position++] & 0xFF;
    }
}
