// Stand-in for Media3's Extractor (androidx.media3.extractor; the type only).
package androidx.media3.extractor;

public interface Extractor {
}
