// Stand-in for Media3 DASH's RangedUri.
package manifest;

public final class UriRange {
    public final long start;
    public final long length;

    public UriRange(long start, long length) {
        this.start = start;
        this.length = length;
    }
}
