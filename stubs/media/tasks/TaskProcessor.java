// Stand-in for a Media3 effect frame processor: flush and release.
package media.tasks;

import media.common.ErrorFactory;

public interface TaskProcessor {
    void flush() throws ErrorFactory;

    void release() throws ErrorFactory;
}
