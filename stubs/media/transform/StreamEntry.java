// Stand-in for Media3 Transformer's EditedMediaItem (the type only).
package media.transform;

public class StreamEntry {
}
