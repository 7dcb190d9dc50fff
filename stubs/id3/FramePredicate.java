// Stand-in for Media3's Id3Decoder.FramePredicate.
package id3;

public interface FramePredicate {
}
