// Play services' TaskApiCall.Builder under its obfuscated name: features (d), the remote call (c)
// and the method key (b); h() builds.
package A1;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;

import tasks.TaskCall;

public final class y0_2 {
    public Feature[] d;
    public TaskCall c;
    public int b;

    public static y0_2 i() {
        return new y0_2();
    }

    public TaskApiCall h() {
        return new TaskApiCall(d, c, b);
    }
}
