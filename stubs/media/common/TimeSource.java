// Stand-in for Media3's MediaItem (its URI), under the name the tree calls it.
package media.common;

public final class TimeSource {
    public final String uri;

    public TimeSource(String uri) {
        this.uri = uri;
    }
}
