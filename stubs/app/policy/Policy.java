// Stand-in for Media3's SubtitleParser.Factory (the type only).
package app.policy;

public interface Policy {
}
