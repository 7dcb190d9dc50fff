// Stand-in for Media3 DefaultAudioSink's state that a sink-listener callback checks (members the tree uses).
package audio2;

import app.bridge.DelegatingAdapter;

public class ImageHandle {
    public FeatureResolver currentResolver;
    public boolean pending;
    public DelegatingAdapter listener;
}
