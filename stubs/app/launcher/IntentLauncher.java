// Stand-in for the library object that builds an intent on its dispatcher and then delivers it.
package app.launcher;

import android.content.Intent;

import java.util.Map;

public abstract class IntentLauncher {
    public final Object dispatcher;

    protected IntentLauncher(Object dispatcher) {
        this.dispatcher = dispatcher;
    }

    public abstract Intent buildIntent(IntentLauncher launcher, Map<String, Object> arguments);

    public abstract void deliver(Intent intent);
}
