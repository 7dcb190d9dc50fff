// Stand-in for Media3 Transformer's ProgressHolder (androidx.media3.transformer.ProgressHolder)
// under the name the tree calls it: the export progress in percent.
package app.stream;

public final class ProgressHolder {
    public int percent;
}
