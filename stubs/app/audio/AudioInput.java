// Stand-in for CameraX video's AudioSource under the name the tree calls it: its executor.
package app.audio;

import java.util.concurrent.Executor;


public class AudioInput {
    public Executor executor = Runnable::run;
}
