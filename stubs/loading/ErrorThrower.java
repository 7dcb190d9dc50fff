// Stand-in for Media3's LoaderErrorThrower.
package loading;

import java.io.IOException;

public interface ErrorThrower {
    void flushPending() throws IOException;
}
