/*
 * Immutable description of one transcode job: source and destination strings, the transcode spec,
 * output size, an optional audio plan, an HDR mode, a frame-drop strategy, an encoder profile and
 * a portrait flag. Equality compares all nine fields in turn. Two plans built from equal inputs
 * are therefore equal, and they hash alike when their parts hash alike.
 */
package app.media;

import com.google.android.gms.internal.mlkit_vision_face_bundled.i2_2;
import kotlin.jvm.internal.Intrinsics;

public final class EnginePlan {
    public final String src;
    public final String dst;
    public final TranscodeSpec spec;
    public final Size size;
    public final AudioPlan audio;
    public final HdrMode hdr;
    public final FrameDrop frameDrop;
    public final EncoderProfile profile;
    public final boolean portraitEncoding;

    /**
     * src, dst, spec, hdr and profile are checked for null and fail at once; size, audio and
     * frameDrop are accepted as null.
     */
    public EnginePlan(String src, String dst, TranscodeSpec spec, Size size, AudioPlan audio, HdrMode hdr, FrameDrop frameDrop, EncoderProfile profile, boolean portraitEncoding) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(dst, "dst");
        Intrinsics.checkNotNullParameter(spec, "spec");
        Intrinsics.checkNotNullParameter(hdr, "hdr");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.src = src;
        this.dst = dst;
        this.spec = spec;
        this.size = size;
        this.audio = audio;
        this.hdr = hdr;
        this.frameDrop = frameDrop;
        this.profile = profile;
        this.portraitEncoding = portraitEncoding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnginePlan)) return false;
        EnginePlan that = (EnginePlan) other;
        // areEqual treats two nulls as equal and otherwise calls equals, so nullable fields
        // compare without a separate null check.
        if (!Intrinsics.areEqual(this.src, that.src)) return false;
        if (!Intrinsics.areEqual(this.dst, that.dst)) return false;
        if (!Intrinsics.areEqual(this.spec, that.spec)) return false;
        if (!Intrinsics.areEqual(this.size, that.size)) return false;
        if (!Intrinsics.areEqual(this.audio, that.audio)) return false;
        // hdr and profile are enums, so identity comparison matches equals.
        if (this.hdr != that.hdr) return false;
        if (!Intrinsics.areEqual(this.frameDrop, that.frameDrop)) return false;
        if (this.profile != that.profile) return false;
        if (this.portraitEncoding != that.portraitEncoding) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = i2_2.c(this.src.hashCode() * 31, 31, this.dst);
        // Fields are folded in declaration order, each step multiplying by 31 before the next
        // field is added, so swapping the values of two fields changes the hash.
        result = (result + this.spec.hashCode()) * 31;
        result = (result + this.size.hashCode()) * 31;
        // A null audio plan contributes 0 instead of a hash.
        result = (result + (this.audio == null ? 0 : this.audio.hashCode())) * 31;
        result = (result + this.hdr.hashCode()) * 31;
        result = (result + this.frameDrop.hashCode()) * 31;
        result = (result + this.profile.hashCode()) * 31;
        // The boolean is added last, without a further multiply.
        return result + Boolean.hashCode(this.portraitEncoding);
    }

    @Override
    public final String toString() {
        return "EnginePlan(src=" + this.src + ", dst=" + this.dst + ", spec=" + this.spec + ", size=" + this.size + ", audio=" + this.audio + ", hdr=" + this.hdr + ", frameDrop=" + this.frameDrop + ", profile=" + this.profile + ", portraitEncoding=" + this.portraitEncoding + ")";
    }
}
