/*
 * Encoder singleton bound to V5_2 by R7.configure. Class initialization runs three u_2.h then
 * u_2.k pairs, with z_2 numbered 1 to 3.
 */
package y4;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.futures.u_2;

public final class S2_2 implements ObjectEncoder {
    public static final S2_2 a = new S2_2();

    static {
        Class<C_2> type = C_2.class;
        B_2 builder = B_2.DEFAULT;
        u_2.k(u_2.h(type, new z_2(1, builder)));
        Class<C_2> type2 = C_2.class;
        B_2 builder2 = B_2.DEFAULT;
        u_2.k(u_2.h(type2, new z_2(2, builder2)));
        Class<C_2> type3 = C_2.class;
        B_2 builder3 = B_2.DEFAULT;
        u_2.k(u_2.h(type3, new z_2(3, builder3)));
    }

    // Always fails: a null value throws NullPointerException, any other value ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // A context of the wrong type throws ClassCastException here, before the null is
            // thrown.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
