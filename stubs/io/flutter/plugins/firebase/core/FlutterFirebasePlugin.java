// Stand-in for firebase_core's FlutterFirebasePlugin (io.flutter.plugins.firebase.core): its shared thread
// pool and custom auth domains.
package io.flutter.plugins.firebase.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Declares only the two shared fields, none of the real interface's methods.
 */
public interface FlutterFirebasePlugin {
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    Map<String, String> customAuthDomain = new HashMap<>();
}
