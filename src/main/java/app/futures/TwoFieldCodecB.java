package app.futures;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Shares one ObjectEncoder, INSTANCE, whose encode cannot succeed. A null obj gives
 * NullPointerException, or ClassCastException from a writer of the wrong type, and every non-null
 * obj gives ClassCastException.
 */
public final class TwoFieldCodecB implements ObjectEncoder {
    public static final TwoFieldCodecB INSTANCE = new TwoFieldCodecB();

    static {
        // Executes once when the class loads, after INSTANCE, sending 1 and then 2 through u_2.e
        // and u_2.k and dropping the results.
        u_2.k(u_2.e(s_2.class, new p_2(1, r_2.DEFAULT)));
        u_2.k(u_2.e(s_2.class, new p_2(2, r_2.DEFAULT)));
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
