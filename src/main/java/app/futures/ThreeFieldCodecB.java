package app.futures;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Keeps a single shared ObjectEncoder, INSTANCE, whose encode throws for every call. Which
 * exception it throws depends only on whether obj is null and whether the writer casts to
 * ObjectEncoderContext.
 */
public final class ThreeFieldCodecB implements ObjectEncoder {
    public static final ThreeFieldCodecB INSTANCE = new ThreeFieldCodecB();

    static {
        // Done once at class initialization, after INSTANCE is created: the numbers 1 to 3 each
        // pass through u_2.e and u_2.k, and the results are not stored.
        u_2.k(u_2.e(s_2.class, new p_2(1, r_2.DEFAULT)));
        u_2.k(u_2.e(s_2.class, new p_2(2, r_2.DEFAULT)));
        u_2.k(u_2.e(s_2.class, new p_2(3, r_2.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object writer) {
        // Always throws.
        if (obj == null) {
            // If the writer is not an ObjectEncoderContext, ClassCastException comes before the
            // NullPointerException.
            ObjectEncoderContext context = (ObjectEncoderContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
