// Stand-in for Play services' parcel helper (writeStrongInterface) as ML Kit text-recognition shades it (y4.s_2).
package y4;

import android.os.IInterface;
import android.os.Parcel;

public final class s_2 {
    private s_2() {
    }

    public static void a(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
