// Stand-in for a second Media3 effect error-listener interface with the same callback.
package media.tasks;

import media.common.ErrorFactory;

public interface ErrorHandler {
    void onError(ErrorFactory error);
}
