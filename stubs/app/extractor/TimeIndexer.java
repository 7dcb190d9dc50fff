// Stand-in for Media3's BinarySearchSeeker.SeekTimestampConverter under the name the tree calls it.
package app.extractor;

public interface TimeIndexer {
    long indexForTimeUs(long timeUs);
}
