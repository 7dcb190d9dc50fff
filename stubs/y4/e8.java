// Stand-in for ML Kit text-recognition's recognizer options parcelable (y4.e8).
package y4;

import android.os.Parcel;
import android.os.Parcelable;

public final class e8 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing here, while the library writes the options' fields into the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
