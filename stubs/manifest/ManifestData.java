// Stand-in for Media3 SmoothStreaming's SsManifest (the type only).
package manifest;

public class ManifestData {
}
