/*
 * Encodes a U6_2 by writing its field a to the context under the single descriptor b, named
 * errorCode.
 */
package y4;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import app.futures.u_2;

public final class S3_2 implements ObjectEncoder {
    public static final S3_2 a = new S3_2();
    public static final FieldDescriptor b;

    static {
        Class<C_2> type = C_2.class;
        B_2 builder = B_2.DEFAULT;
        b = new FieldDescriptor("errorCode", A.i1_2.t(u_2.h(type, new z_2(1, builder))));
    }

    /**
     * A value that is not a U6_2 fails the cast with ClassCastException. A null value throws
     * NullPointerException when field a is read.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(b, ((U6_2) value).a);
    }
}
