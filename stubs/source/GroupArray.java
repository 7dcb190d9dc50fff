// Stand-in for Media3's TrackGroupArray.
package source;

import media.common.FrameListener;

public final class GroupArray {
    public final int length;
    private final FrameListener[] groups;

    public GroupArray(FrameListener... groups) {
        // The passed array is kept, not copied, whereas Media3's TrackGroupArray copies its groups
        // into an immutable list.
        this.groups = groups;
        this.length = groups.length;
    }

    public FrameListener get(int index) {
        return groups[index];
    }
}
