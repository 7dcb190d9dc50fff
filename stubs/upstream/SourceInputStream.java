// Stand-in for Media3's DataSourceInputStream (an InputStream over a data source).
package upstream;

import java.io.InputStream;

public abstract class SourceInputStream extends InputStream {
}
