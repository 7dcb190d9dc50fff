// Stand-in for firebase_messaging's ContextHolder: the application context the plugin keeps.
package app.futures;

import android.content.Context;

public final class AppContextHolder {
    public static volatile Context context;

    private AppContextHolder() {
    }
}
