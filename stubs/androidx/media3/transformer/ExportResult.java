// Stand-in for Media3 Transformer's ExportResult (androidx.media3.transformer): the output's size.
package androidx.media3.transformer;

public final class ExportResult {
    public final long fileSizeBytes;

    public ExportResult(long fileSizeBytes) {
        this.fileSizeBytes = fileSizeBytes;
    }
}
