/*
 * Encoder singleton bound to Y4_2 by R7.configure. Its static block runs once, when T1_2 is first
 * initialized, for example when configure reads T1_2.a. It performs fifteen u_2.h then u_2.k
 * calls, each with a fresh z_2 holding the next number from 1 to 15 and B_2.DEFAULT.
 */
package y4;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.futures.u_2;

public final class T1_2 implements ObjectEncoder {
    public static final T1_2 a = new T1_2();

    static {
        // Each group of three lines has the same shape, and only the number changes. An exception
        // from any call here aborts class initialization, and later uses of T1_2 then fail with
        // NoClassDefFoundError.
        Class<C_2> type = C_2.class;
        B_2 builder = B_2.DEFAULT;
        u_2.k(u_2.h(type, new z_2(1, builder)));
        Class<C_2> type2 = C_2.class;
        B_2 builder2 = B_2.DEFAULT;
        u_2.k(u_2.h(type2, new z_2(2, builder2)));
        Class<C_2> type3 = C_2.class;
        B_2 builder3 = B_2.DEFAULT;
        u_2.k(u_2.h(type3, new z_2(3, builder3)));
        Class<C_2> type4 = C_2.class;
        B_2 builder4 = B_2.DEFAULT;
        u_2.k(u_2.h(type4, new z_2(4, builder4)));
        Class<C_2> type5 = C_2.class;
        B_2 builder5 = B_2.DEFAULT;
        u_2.k(u_2.h(type5, new z_2(5, builder5)));
        Class<C_2> type6 = C_2.class;
        B_2 builder6 = B_2.DEFAULT;
        u_2.k(u_2.h(type6, new z_2(6, builder6)));
        Class<C_2> type7 = C_2.class;
        B_2 builder7 = B_2.DEFAULT;
        u_2.k(u_2.h(type7, new z_2(7, builder7)));
        Class<C_2> type8 = C_2.class;
        B_2 builder8 = B_2.DEFAULT;
        u_2.k(u_2.h(type8, new z_2(8, builder8)));
        Class<C_2> type9 = C_2.class;
        B_2 builder9 = B_2.DEFAULT;
        u_2.k(u_2.h(type9, new z_2(9, builder9)));
        Class<C_2> type10 = C_2.class;
        B_2 builder10 = B_2.DEFAULT;
        u_2.k(u_2.h(type10, new z_2(10, builder10)));
        Class<C_2> type11 = C_2.class;
        B_2 builder11 = B_2.DEFAULT;
        u_2.k(u_2.h(type11, new z_2(11, builder11)));
        Class<C_2> type12 = C_2.class;
        B_2 builder12 = B_2.DEFAULT;
        u_2.k(u_2.h(type12, new z_2(12, builder12)));
        Class<C_2> type13 = C_2.class;
        B_2 builder13 = B_2.DEFAULT;
        u_2.k(u_2.h(type13, new z_2(13, builder13)));
        Class<C_2> type14 = C_2.class;
        B_2 builder14 = B_2.DEFAULT;
        u_2.k(u_2.h(type14, new z_2(14, builder14)));
        Class<C_2> type15 = C_2.class;
        B_2 builder15 = B_2.DEFAULT;
        u_2.k(u_2.h(type15, new z_2(15, builder15)));
    }

    // Always fails: a null value throws NullPointerException, any other value ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The cast comes first, so a null value with a context that is not an
            // ObjectEncoderContext ends in ClassCastException.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
