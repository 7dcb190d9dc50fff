// Stand-in for a Media3 audio-sink wrapper that points back at its owner.
package audio2;

public class Wrapper {
    public ImageHandle owner;
}
