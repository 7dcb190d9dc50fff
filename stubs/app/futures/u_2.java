// Stand-in for firebase-encoders' FieldDescriptor.Builder steps, as ML Kit's shaded helpers
// (app.futures.u_2): e and h start a property map with one annotation, k builds the unmodifiable
// property map a descriptor keeps.
package app.futures;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class u_2 {
    private u_2() {
    }

    public static Map e(Class type, Object annotation) {
        Map properties = new HashMap();
        properties.put(type, annotation);
        return properties;
    }

    public static Map h(Class type, Object annotation) {
        return e(type, annotation);
    }

    public static Map k(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
