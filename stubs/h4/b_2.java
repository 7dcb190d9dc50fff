// Stand-in for Play services' IObjectWrapper (com.google.android.gms.dynamic.IObjectWrapper) under its obfuscated name h4.b_2.
package h4;

import android.os.IInterface;

public interface b_2 extends IInterface {
}
