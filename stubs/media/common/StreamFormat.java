// Stand-in for Media3's Format (the type only).
package media.common;

public class StreamFormat {
}
