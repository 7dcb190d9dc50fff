// Stand-in for a Media3 fragment's timing (start position) under the name the tree calls it.
package app.format;

public class TimeSpec {
    public final long startPosition;

    public TimeSpec(TimeBuilder builder) {
        this.startPosition = builder.startPosition;
    }

    public TimeBuilder buildUpon() {
        TimeBuilder builder = new TimeBuilder();
        builder.startPosition = startPosition;
        return builder;
    }

    public TimeSpec build() {
        return this;
    }
}
