// Stand-in for the holder of a library recorder.
package app.media;

public class RecorderHolder {
    public Recorder recorder;
}
