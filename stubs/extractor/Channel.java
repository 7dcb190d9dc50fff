// Stand-in for Media3's TrackOutput (the type only).
package extractor;

public interface Channel {
}
