// Stand-in for Media3's androidx.media3.extractor.ExtractorsFactory.
package app.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
