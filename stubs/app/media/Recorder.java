// Stand-in for a library recorder (CameraX video's recording) that can be stopped.
package app.media;

public class Recorder {
    public boolean recording;

    public boolean isRecording() {
        return recording;
    }

    public void stop() {
        recording = false;
    }
}
