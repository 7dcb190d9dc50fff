/*
 * Exposes one shared ObjectEncoder, INSTANCE, whose encode throws on every input:
 * NullPointerException for a null obj and ClassCastException for anything else.
 */
package app.futures;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SixFieldCodec implements ObjectEncoder {
    public static final SixFieldCodec INSTANCE = new SixFieldCodec();

    static {
        // Runs once at class load, after INSTANCE is built, passing the numbers 1 to 6 in turn
        // through u_2.e and u_2.k without keeping the results.
        u_2.k(u_2.e(s_2.class, new p_2(1, r_2.DEFAULT)));
        u_2.k(u_2.e(s_2.class, new p_2(2, r_2.DEFAULT)));
        u_2.k(u_2.e(s_2.class, new p_2(3, r_2.DEFAULT)));
        u_2.k(u_2.e(s_2.class, new p_2(4, r_2.DEFAULT)));
        u_2.k(u_2.e(s_2.class, new p_2(5, r_2.DEFAULT)));
        u_2.k(u_2.e(s_2.class, new p_2(6, r_2.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object writer) {
        // Always throws.
        if (obj == null) {
            // A writer of the wrong type fails here with ClassCastException. A null writer passes
            // the cast, so obj and writer both null reach the NullPointerException.
            ObjectEncoderContext context = (ObjectEncoderContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
