// Stand-in for Media3's Format (androidx.media3.common.Format): its sample MIME type and toString.
package app.common;

public class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }

    @Override
    public String toString() {
        // Prints only the sample MIME type, unlike Media3, which also lists id, codecs, bitrate
        // and more.
        return "Format(" + sampleMimeType + ")";
    }
}
