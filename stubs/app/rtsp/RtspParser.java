// Stand-in for Media3 RTSP's RtspMessageUtil (androidx.media3.exoplayer.rtsp) under the name the tree calls it.
package app.rtsp;

import android.net.Uri;
import app.address.ServerAddress;
import media.common.ParserException;
import media.tasks.SessionInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;


public final class RtspParser {
    public static final Pattern REQUEST_LINE = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern STATUS_LINE = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String LINE_SEPARATOR = "\r\n";
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    public static final class AuthenticationInfo {
        public final int scheme;

        public AuthenticationInfo(int scheme) {
            this.scheme = scheme;
        }
    }

    private RtspParser() {
    }

    public static String methodName(int method) {
        return method > 0 && method < METHODS.length ? METHODS[method] : "";
    }

    public static int parseMethod(String method) {
        for (int i = 1; i < METHODS.length; i++) {
            if (METHODS[i].equals(method)) {
                return i;
            }
        }
        throw new IllegalArgumentException();
    }

    public static List<Integer> parsePublicHeader(String header) {
        List<Integer> methods = new ArrayList<>();
        if (header != null) {
            for (String method : header.split(",\\s?")) {
                methods.add(parseMethod(method));
            }
        }
        return methods;
    }

    /**
     * Unlike Media3, a malformed timeout throws NumberFormatException here rather than
     * ParserException, and the session ID is not pattern-checked.
     */
    public static SessionInfo parseSessionHeader(String header) throws ParserException {
        String[] parts = header.split(";");
        long timeoutMs = 60000;
        for (String part : parts) {
            if (part.trim().startsWith("timeout=")) {
                timeoutMs = Long.parseLong(part.trim().substring(8)) * 1000;
            }
        }
        return new SessionInfo(parts[0].trim(), timeoutMs);
    }

    public static ServerAddress parseAddress(Uri uri) {
        return uri.getHost() == null ? null : new ServerAddress(uri.getHost(), uri.getPort());
    }

    /**
     * Only the scheme prefix is read; Media3 also parses the realm, nonce and opaque values.
     */
    public static AuthenticationInfo parseAuthenticateHeader(String header) throws ParserException {
        if (header.startsWith("Digest")) {
            return new AuthenticationInfo(2);
        }
        if (header.startsWith("Basic")) {
            return new AuthenticationInfo(1);
        }
        throw ParserException.of(header, null);
    }
}
