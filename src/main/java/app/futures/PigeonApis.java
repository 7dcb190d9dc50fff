/*
 * Collects six API objects from a C1.e_2 into typed final fields, one per source field t through
 * y.
 */
package app.futures;

public final class PigeonApis {
    public final Y6_2 provider;
    public final h5_2 observer;
    public final l5 lifecycle;
    public final X4_2 lifecycler;
    public final E4_2 info;
    public final b5_2 control;

    /**
     * Each cast throws ClassCastException if the holder field has another type. The fields are
     * read once, so later changes to mediaHolder are not seen here.
     */
    public PigeonApis(C1.e_2 mediaHolder) {
        this.provider = (Y6_2) mediaHolder.t;
        this.observer = (h5_2) mediaHolder.u;
        this.lifecycle = (l5) mediaHolder.v;
        this.lifecycler = (X4_2) mediaHolder.w;
        this.info = (E4_2) mediaHolder.x;
        this.control = (b5_2) mediaHolder.y;
    }
}
