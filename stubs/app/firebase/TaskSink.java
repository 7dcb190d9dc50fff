// Stand-in for firebase_core's FlutterFirebaseCorePlugin under the name the tree calls it: the options of an
// initialised app as the Dart side reads them.
package app.firebase;

import app.startup.InitOptions;

import java.util.HashMap;
import java.util.Map;

public class TaskSink {
    public Map<String, Object> optionsToMap(InitOptions options) {
        Map<String, Object> map = new HashMap<>();
        map.put("apiKey", options.apiKey);
        map.put("appId", options.applicationId);
        map.put("messagingSenderId", options.gcmSenderId);
        map.put("projectId", options.projectId);
        map.put("databaseURL", options.databaseUrl);
        map.put("storageBucket", options.storageBucket);
        map.put("trackingId", options.gaTrackingId);
        return map;
    }
}
