// Stand-in for a Media3 fragment's timed source under the name the tree calls it.
package app.format;

public class TimeSource {
    public TimeSpec timing = new TimeSpec(new TimeBuilder());

    public TimeRequest buildUpon() {
        TimeRequest request = new TimeRequest();
        request.timing = timing;
        return request;
    }
}
