// Stand-in for Media3's androidx.media3.extractor.Extractor (the type only).
package app.extractor;

public interface Extractor {
}
