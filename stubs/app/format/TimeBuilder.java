// Stand-in for a Media3 fragment's timing builder under the name the tree calls it.
package app.format;

public class TimeBuilder {
    public long startPosition;
}
