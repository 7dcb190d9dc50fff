// Stand-in for a camera metadata filter's default criteria (a flag set).
package app.camera.filters;

public final class FilterCriteria {
    public final int flags;

    public FilterCriteria(int flags) {
        this.flags = flags;
    }
}
