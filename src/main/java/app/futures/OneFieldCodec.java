package app.futures;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OneFieldCodec implements ObjectEncoder {
    public static final OneFieldCodec INSTANCE = new OneFieldCodec();

    static {
        u_2.k(u_2.e(s_2.class, new p_2(1, r_2.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object writer) {
        // Always throws.
        if (obj == null) {
            // A writer that is not an ObjectEncoderContext fails here with ClassCastException. Otherwise throw
            // null raises NullPointerException.
            ObjectEncoderContext context = (ObjectEncoderContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
