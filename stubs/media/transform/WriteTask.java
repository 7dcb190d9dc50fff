// Stand-in for the Media3 Transformer task that moves a SequenceAssetLoader to its next item.
package media.transform;

public class WriteTask {
    public BitmapSink sink;
    public long totalDurationUs;
}
