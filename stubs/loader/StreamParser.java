// Stand-in for Media3's ParsingLoadable.Parser.
package loader;

import android.net.Uri;

import java.io.IOException;

import upstream.SourceInputStream;

public interface StreamParser {
    Object parse(Uri uri, SourceInputStream inputStream) throws IOException;
}
