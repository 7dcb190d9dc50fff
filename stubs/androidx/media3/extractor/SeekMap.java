// Stand-in for Media3's SeekMap (androidx.media3.extractor; the type only).
package androidx.media3.extractor;

public interface SeekMap {
}
