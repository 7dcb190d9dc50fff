// Stand-in for Guava's RegularImmutableList as Media3 calls it: its count and elements.
package media.collections;

public class EmptyCodecInfoList {
    public final int count;
    private final Object[] items;

    public EmptyCodecInfoList(Object... items) {
        this.items = items;
        this.count = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
