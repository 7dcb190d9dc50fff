package app.futures;

public final class TwoFieldCodecB implements a5.d_2 {
    public static final TwoFieldCodecB INSTANCE = new TwoFieldCodecB();

    static {
        // Registers field numbers 1 and 2 in order, once, when the class loads.
        u_2.k(u_2.e(s_2.class, new p_2(1, r_2.DEFAULT)));
        u_2.k(u_2.e(s_2.class, new p_2(2, r_2.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object writer) {
        // Always throws.
        if (obj == null) {
            // If the writer is not an a5.e_2, ClassCastException comes before the
            // NullPointerException.
            a5.e_2 context = (a5.e_2) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
