// Stand-in for Play services' parcel helper: writes a present Parcelable.
package parcel;

import android.os.Parcel;

import telemetry.TelemetryData;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, TelemetryData data) {
        parcel.writeInt(1);
        data.writeToParcel(parcel, 0);
    }
}
