// Stand-in for Media3's Effect (androidx.media3.common.Effect): a video effect.
package androidx.media3.common;

public interface Effect {
}
