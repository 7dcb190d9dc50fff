// Stand-in for a Media3 loading source: its Loader and the error it holds back.
package loading;

import java.io.IOException;

public class LoadingSource {
    public Loader loader;
    public IOException pendingError;

    public interface Loader {
        void maybeThrowError() throws IOException;
    }
}
