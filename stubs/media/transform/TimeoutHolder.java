// Stand-in for the holder of Media3 Transformer's MuxerWrapper whose timeout task aborts the export.
package media.transform;

public class TimeoutHolder {
    public MuxerController muxer;
}
