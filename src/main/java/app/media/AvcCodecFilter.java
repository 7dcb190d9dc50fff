package app.media;

import M4.o0_2;

import android.media.MediaCodecInfo;

import com.google.android.gms.internal.mlkit_vision_face_bundled.L4_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Reorders and filters the encoder list for "video/avc" only. Every other MIME type gets the
 * default list unchanged.
 */
public final class AvcCodecFilter implements K2.J_2 {
    public boolean preferMain;

    public AvcCodecFilter(boolean preferMain) {
        this.preferMain = preferMain;
    }

    @Override
    public M4.Q_2 c(String str) {
        T6.i_2.e("mimeType", str);
        M4.Q_2 codecs = K2.J_2.b.c(str);
        if (!str.equals("video/avc")) {
            return codecs;
        }
        Set set = CodecPlanner.supportedSampleRates;
        ArrayList arrayList = new ArrayList(F6.m_2.i(codecs, 10));
        for (Object obj : codecs) {
            MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
            T6.i_2.e("info", mediaCodecInfo);
            arrayList.add(new EncoderCaps(AvcProfiles.supports(mediaCodecInfo, 8), AvcProfiles.supports(mediaCodecInfo, 2)));
        }
        // The returned indices point back into codecs, so arrayList must keep the same order as
        // codecs.
        CodecSelection selection = CodecPlanner.selectCodecs(arrayList, this.preferMain);
        if (selection instanceof CodecUse) {
            ArrayList list = ((CodecUse) selection).order;
            ArrayList arrayList2 = new ArrayList(F6.m_2.i(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList2.add((MediaCodecInfo) codecs.get(((Number) it.next()).intValue()));
            }
            M4.Q_2 filtered = M4.Q_2.r(arrayList2);
            T6.i_2.d("copyOf(...)", filtered);
            return filtered;
        }
        // When no encoder qualifies the result is an empty list, not the unfiltered one.
        M4.J_2 builder = M4.Q_2.u;
        o0_2 emptyList = o0_2.x;
        T6.i_2.d("of(...)", emptyList);
        return emptyList;
    }

    // Reads the leading bits of a frame header unit and derives the flag from them.
    public AvcCodecFilter(x1.t_2 header, x1.s_2 unit) throws x1.r_2 {
        int type = unit.a;
        ByteBuffer payload = unit.b;
        // Only unit types 6 and 3 are accepted.
        L4_2.e(type == 6 || type == 3);
        // At most 4 bytes are parsed. They are copied from a read-only view, so the payload's own
        // position does not move.
        int length = Math.min(4, payload.remaining());
        byte[] bytes = new byte[length];
        payload.asReadOnlyBuffer().get(bytes);
        Z1.L_2 bits = new Z1.L_2(bytes, length);
        if (header.a) {
            throw new x1.r_2();
        }
        // A set first bit ends parsing with preferMain false.
        if (bits.h()) {
            this.preferMain = false;
            return;
        }
        int kind = bits.i(2);
        boolean firstFlag = bits.h();
        if (header.b) {
            throw new x1.r_2();
        }
        if (!firstFlag) {
            this.preferMain = true;
            return;
        }
        // For kind 3 or 0 the second flag is taken as true without reading a bit.
        boolean secondFlag = kind != 3 && kind != 0 ? bits.h() : true;
        bits.s();
        if (!header.d) {
            throw new x1.r_2();
        }
        if (bits.h()) {
            if (!header.e) {
                throw new x1.r_2();
            }
            bits.s();
        }
        if (header.c) {
            throw new x1.r_2();
        }
        if (kind != 3) {
            bits.s();
        }
        bits.t(header.f);
        if (kind != 2 && kind != 0 && !secondFlag) {
            bits.t(3);
        }
        // Kind 3 or 0 always gives true. Any other kind gives true when the next 8 bits are
        // non-zero.
        this.preferMain = (kind != 3 && kind != 0 ? bits.i(8) : 255) != 0;
    }

    /**
     * Leaves preferMain false.
     */
    public AvcCodecFilter() {}
}
