// Stand-in for the record plugin's streaming recorder under the name the tree calls it.
package recorder;

import android.content.Context;
import recordconfig.RecordConfig;


public class CaptureRecorder {
    public final Context context;
    public final RecordConfig config;

    public CaptureRecorder(Context context, RecordConfig config) {
        this.context = context;
        this.config = config;
    }
}
