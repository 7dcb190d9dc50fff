/*
 * Narrows the platform's default encoder list for AVC video to the codecs and order chosen by
 * CodecPlanner.selectCodecs, and passes every other MIME type through unchanged. Each default
 * encoder becomes an EncoderCaps built from two AvcProfiles.supports checks. The planner returns
 * indices into that list, and those indices are mapped back to the original MediaCodecInfo
 * entries. A second constructor instead sets preferMain by reading the leading bits of a frame or
 * frame header unit against a parsed sequence header. It throws NotYetImplementedException on
 * header features it does not handle.
 */
package app.media;

import android.media.MediaCodecInfo;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.container.ObuParser;
import androidx.media3.transformer.EncoderSelector;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AvcCodecFilter implements EncoderSelector {
    /**
     * When true, selectCodecs keeps encoders of every capability class rather than only
     * high-capable ones; the frame-header constructor overwrites it.
     */
    public boolean preferMain;

    public AvcCodecFilter(boolean preferMain) {
        this.preferMain = preferMain;
    }

    @Override
    public ImmutableList selectEncoderInfos(String str) {
        Intrinsics.checkNotNullParameter(str, "mimeType");
        ImmutableList codecs = EncoderSelector.DEFAULT.selectEncoderInfos(str);
        if (!str.equals("video/avc")) {
            return codecs;
        }
        Set set = CodecPlanner.supportedSampleRates;
        // The caps list is built in the same order as codecs, so each index the planner returns is
        // also an index into codecs.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(codecs, 10));
        for (Object obj : codecs) {
            MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
            Intrinsics.checkNotNullParameter(mediaCodecInfo, "info");
            arrayList.add(new EncoderCaps(AvcProfiles.supports(mediaCodecInfo, 8), AvcProfiles.supports(mediaCodecInfo, 2)));
        }
        CodecSelection selection = CodecPlanner.selectCodecs(arrayList, this.preferMain);
        // Any result other than CodecUse means no encoder qualified, and an empty list is returned
        // so no AVC encoder is offered.
        if (selection instanceof CodecUse) {
            ArrayList list = ((CodecUse) selection).order;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList2.add((MediaCodecInfo) codecs.get(((Number) it.next()).intValue()));
            }
            ImmutableList filtered = ImmutableList.copyOf(arrayList2);
            Intrinsics.checkNotNullExpressionValue(filtered, "copyOf(...)");
            return filtered;
        }
        ImmutableList emptyList = ImmutableList.of();
        Intrinsics.checkNotNullExpressionValue(emptyList, "of(...)");
        return emptyList;
    }

    // Reads the leading bits of a frame header unit and derives the flag from them.
    public AvcCodecFilter(ObuParser.SequenceHeader sequenceHeader, ObuParser.Obu obu) throws ObuParser.NotYetImplementedException {
        int type = obu.type;
        ByteBuffer payload = obu.payload;
        Preconditions.checkArgument(type == 6 || type == 3);
        // At most four bytes are copied, through a read-only view, so the payload buffer's own
        // position stays where it was.
        int length = Math.min(4, payload.remaining());
        byte[] bytes = new byte[length];
        payload.asReadOnlyBuffer().get(bytes);
        ParsableBitArray bits = new ParsableBitArray(bytes, length);
        if (sequenceHeader.reducedStillPictureHeader) {
            throw new ObuParser.NotYetImplementedException();
        }
        // A set first bit ends parsing at once with preferMain false.
        if (bits.readBit()) {
            this.preferMain = false;
            return;
        }
        int frameType = bits.readBits(2);
        boolean showFrame = bits.readBit();
        if (sequenceHeader.decoderModelInfoPresentFlag) {
            throw new ObuParser.NotYetImplementedException();
        }
        // When showFrame is unset, preferMain becomes true and the rest of the header is not read.
        if (!showFrame) {
            this.preferMain = true;
            return;
        }
        // For frame type 3 or 0 errorResilientMode is taken as true without reading a bit.
        boolean errorResilientMode = frameType != 3 && frameType != 0 ? bits.readBit() : true;
        bits.skipBit();
        if (!sequenceHeader.seqForceScreenContentTools) {
            throw new ObuParser.NotYetImplementedException();
        }
        if (bits.readBit()) {
            if (!sequenceHeader.seqForceIntegerMv) {
                throw new ObuParser.NotYetImplementedException();
            }
            bits.skipBit();
        }
        if (sequenceHeader.frameIdNumbersPresentFlag) {
            throw new ObuParser.NotYetImplementedException();
        }
        if (frameType != 3) {
            bits.skipBit();
        }
        bits.skipBits(sequenceHeader.orderHintBits);
        // The preceding skips must consume bits in exactly this order so the final 8-bit read
        // lands on the intended field. For example, frame type 1 without error resilience skips 3
        // more bits here.
        if (frameType != 2 && frameType != 0 && !errorResilientMode) {
            bits.skipBits(3);
        }
        // Frame type 3 or 0 always gives true. Any other frame type gives true when the next 8
        // bits are non-zero.
        this.preferMain = (frameType != 3 && frameType != 0 ? bits.readBits(8) : 255) != 0;
    }

    /**
     * Leaves preferMain at the Java default of false.
     */
    public AvcCodecFilter() {}
}
