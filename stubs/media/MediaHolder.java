// Stand-in for a pair of a channel and a queue under the name the tree calls it.
package media;

public class MediaHolder {
    public Object first;
    public Object second;
}
