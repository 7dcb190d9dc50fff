// Stand-in for Media3's MediaCodecAudioRenderer state a sink listener updates: readiness and the event dispatcher.
package audio2;

import app.media.ProcessorHolder;

public class CameraSession extends ProcessorHolder {
    public boolean ready;
    public HandlerDispatcher dispatcher;
}
