// Stand-in for Media3 HLS's HlsMediaPeriod: the fields its sample-stream-wrapper callback uses.
package period;

import source.GroupArray;
import source.Loadable;
import source.LoaderCallback;

public class SourcePeriod implements Loadable {
    public Callback callback;
    public int pendingPrepareCount;
    public SampleWrapper[] sampleWrappers;
    public GroupArray groupArray;

    /** Media3's MediaPeriod.Callback. */
    public interface Callback extends LoaderCallback {
        void onPrepared(SourcePeriod period);
    }
}
