package app.futures;

public final class OneFieldCodec implements a5.d_2 {
    public static final OneFieldCodec INSTANCE = new OneFieldCodec();

    static {
        u_2.k(u_2.e(s_2.class, new p_2(1, r_2.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object writer) {
        // Always throws.
        if (obj == null) {
            // A writer that is not an a5.e_2 fails here with ClassCastException. Otherwise throw
            // null raises NullPointerException.
            a5.e_2 context = (a5.e_2) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
