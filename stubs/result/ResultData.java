// Stand-in for AndroidX activity's ActivityResult (result code and data).
package result;

import android.content.Intent;

public class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
