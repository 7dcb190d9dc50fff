// Stand-in for a library wrapper created lazily around a layout holder.
package app.layout;

public final class LayoutWrapper {
    public final LayoutHolder holder;

    public LayoutWrapper(LayoutHolder holder) {
        this.holder = holder;
    }
}
