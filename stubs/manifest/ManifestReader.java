// Stand-in for Media3 SmoothStreaming's SsManifestParser.SmoothStreamingMediaParser: reads the root element.
package manifest;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ManifestReader {
    public final String baseUri;

    public ManifestReader(String baseUri) {
        this.baseUri = baseUri;
    }

    /**
     * This stub only skips to the end of the document and gives an empty manifest, while Media3
     * parses it.
     */
    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
        }
        return new ManifestData();
    }
}
