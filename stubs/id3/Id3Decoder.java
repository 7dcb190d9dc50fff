// Stand-in for Media3's Id3Decoder: it checks the tag header and decodes no frames.
package id3;

import common.Metadata;

public final class Id3Decoder {
    public final FramePredicate framePredicate;

    public Id3Decoder(FramePredicate framePredicate) {
        this.framePredicate = framePredicate;
    }

    /**
     * Checks only the size and the "ID3" bytes and ignores the frame predicate, whereas Media3
     * also rejects unsupported tag versions and flags with null.
     */
    public Metadata decode(byte[] data, int size) {
        boolean header = size >= 10 && data[0] == 'I' && data[1] == 'D' && data[2] == '3';
        return header ? new Metadata() : null;
    }
}
