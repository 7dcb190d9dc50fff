// Stand-in for Firebase's FirebaseApp (com.google.firebase.FirebaseApp) under the name the tree calls it: one
// app per name.
package app.startup;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppInstance {
    private static final Map<String, AppInstance> apps = new ConcurrentHashMap<>();

    public final String name;
    public final InitOptions options;

    private AppInstance(String name, InitOptions options) {
        this.name = name;
        this.options = options;
    }

    /** initializeApp(context, options, name). */
    public static AppInstance initialize(InitOptions options, Context context, String name) {
        // Ignores context and doesn't trim the name, which FirebaseApp does before checking
        // duplicates.
        AppInstance app = new AppInstance(name, options);
        if (apps.putIfAbsent(name, app) != null) {
            throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
        }
        return app;
    }
}
