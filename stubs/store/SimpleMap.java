// Stand-in for a library map that one DelegatingAdapter kind creates (AndroidX's SimpleArrayMap shape).
package store;

import java.util.HashMap;

public class SimpleMap extends HashMap<Object, Object> {
}
