package app.futures;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Holds one shared ObjectEncoder, INSTANCE. Its encode throws NullPointerException for a null obj
 * and ClassCastException otherwise.
 */
public final class TwoFieldCodec implements ObjectEncoder {
    public static final TwoFieldCodec INSTANCE = new TwoFieldCodec();

    static {
        // Runs once at class load, after INSTANCE, calling u_2.e and u_2.k for 1 and then 2.
        u_2.k(u_2.e(s_2.class, new p_2(1, r_2.DEFAULT)));
        u_2.k(u_2.e(s_2.class, new p_2(2, r_2.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object writer) {
        // Always throws.
        if (obj == null) {
            // A non-ObjectEncoderContext writer throws ClassCastException here, while a null
            // writer casts without error.
            ObjectEncoderContext context = (ObjectEncoderContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
