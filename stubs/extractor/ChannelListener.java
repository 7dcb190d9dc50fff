// Stand-in for Media3's SeekMap (the type only).
package extractor;

public interface ChannelListener {
}
