// Stand-in for Media3 HLS's HlsSampleStreamWrapper: its track groups once prepared.
package period;

import source.GroupArray;
import source.Loadable;

public class SampleWrapper implements Loadable {
    public GroupArray groupArray;
    public boolean prepared;

    public void assertPrepared() {
        if (!prepared) {
            throw new IllegalStateException();
        }
    }
}
