// Stand-in for Media3's TrackOutput (androidx.media3.extractor; the type only).
package androidx.media3.extractor;

public interface TrackOutput {
}
