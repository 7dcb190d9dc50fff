// Stand-in for Play services' client-telemetry service proxy.
package logging;

import android.os.IBinder;

import binder.BinderProxy;

public final class LoggingService extends BinderProxy {
    public LoggingService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
