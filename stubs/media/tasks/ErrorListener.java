// Stand-in for a Media3 effect error listener.
package media.tasks;

import media.common.ErrorFactory;

public interface ErrorListener {
    void onError(ErrorFactory error);
}
