// Stand-in for Media3's DecoderCounters (androidx.media3.exoplayer.DecoderCounters): its sync point.
package app.media;

public class ConfigEvent {
    public int renderedOutputBufferCount;
}
