// Stand-in for Play services' IObjectWrapper (com.google.android.gms.dynamic.IObjectWrapper).
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
