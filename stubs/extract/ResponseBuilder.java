// Stand-in for Media3 Transformer's ExportResult.Builder (duration and file size).
package extract;

public class ResponseBuilder {
    public long timeUs;
    public long fileSize;
}
