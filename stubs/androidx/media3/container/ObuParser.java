// Stand-in for Media3's ObuParser (androidx.media3.container): an OBU's type and payload, the
// sequence-header flags and order-hint length an AV1 frame header parse depends on, and the
// exception for a bitstream feature the parse does not handle.
package androidx.media3.container;

import java.nio.ByteBuffer;

public final class ObuParser {
    private ObuParser() {
    }

    public static final class Obu {
        public final int type;
        public final ByteBuffer payload;

        public Obu(int type, ByteBuffer payload) {
            this.type = type;
            this.payload = payload;
        }
    }

    public static final class SequenceHeader {
        public boolean reducedStillPictureHeader;
        public boolean decoderModelInfoPresentFlag;
        public boolean frameIdNumbersPresentFlag;
        public boolean seqForceScreenContentTools;
        public boolean seqForceIntegerMv;
        public int orderHintBits;
    }

    public static final class NotYetImplementedException extends Exception {
    }
}
