package y4;

import a5.c_2;
import a5.d_2;
import a5.e_2;
import java.io.IOException;
import app.futures.u_2;

public final class S3_2 implements d_2 {
    public static final S3_2 a = new S3_2();
    /**
     * Descriptor under which the error code is written, built once at class initialization.
     */
    public static final c_2 b;

    static {
        Class<C_2> type = C_2.class;
        B_2 builder = B_2.DEFAULT;
        b = new c_2("errorCode", A.i1_2.t(u_2.h(type, new z_2(1, builder))));
    }

    /**
     * Writes field a of the U6_2 value under b. A value or context of another type throws
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((e_2) context).add(b, ((U6_2) value).a);
    }
}
