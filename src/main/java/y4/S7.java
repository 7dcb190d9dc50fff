/*
 * s writes the wrapper, a null binder, the int 1 and params into the Parcel obtained from p. It
 * passes that Parcel with code 1 to q, then turns the binder read from the reply into a V7.
 */
package y4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class S7 extends n4.a_2 implements U7 {
    public final V7 s(IObjectWrapper wrapper, e8 params) throws RemoteException {
        Parcel data = p();
        s_2.a(data, wrapper);
        data.writeStrongBinder(null);
        data.writeInt(1);
        params.writeToParcel(data, 0);
        Parcel reply = q(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        V7 recognizer = null;
        // A local object that implements V7 is returned as is, and any other binder is wrapped in
        // a new V7. A null binder in the reply makes s return null.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            recognizer = queryLocalInterface instanceof V7 ? (V7) queryLocalInterface : new V7(readStrongBinder);
        }
        reply.recycle();
        return recognizer;
    }

    public S7(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
