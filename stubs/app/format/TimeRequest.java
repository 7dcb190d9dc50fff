// Stand-in for a Media3 fragment's timed-source builder under the name the tree calls it.
package app.format;

public class TimeRequest {
    public TimeSpec timing;

    public TimeSource build() {
        TimeSource source = new TimeSource();
        source.timing = timing;
        return source;
    }
}
