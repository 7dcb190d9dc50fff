// Stand-in for Media3 Transformer's ExportException (androidx.media3.transformer): an export
// failure with Media3's error code (1xxx misc, 2xxx IO, 3xxx decoding, 4xxx encoding, 5xxx video
// frame processing, 6xxx audio processing, 7xxx muxing).
package androidx.media3.transformer;

public final class ExportException extends Exception {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;
    public static final int ERROR_CODE_IO_FILE_NOT_FOUND = 2005;

    public final int errorCode;

    public ExportException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCodeName() {
        switch (errorCode) {
            case ERROR_CODE_IO_UNSPECIFIED: return "ERROR_CODE_IO_UNSPECIFIED";
            case ERROR_CODE_IO_FILE_NOT_FOUND: return "ERROR_CODE_IO_FILE_NOT_FOUND";
            // Every other code gets ERROR_CODE_UNSPECIFIED here; the library names each of its
            // codes and calls the rest invalid.
            default: return "ERROR_CODE_UNSPECIFIED";
        }
    }
}
