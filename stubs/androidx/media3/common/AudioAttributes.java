// Stand-in for Media3's AudioAttributes (androidx.media3.common; the type only).
package androidx.media3.common;

public final class AudioAttributes {
}
