/*
 * Parses an RTSP npt range value into start and end times in milliseconds. The whole string must
 * match the pattern: a start that is a decimal number of seconds or now, a dash, and an optional
 * end. FULL_RANGE starts at 0 and uses the no-end value.
 */
package app.rtsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import media.common.ParserException;
import app.util.Constants;

public final class NptRange {
    public static final NptRange FULL_RANGE;
    public static final Pattern NPT_PATTERN;
    public final long endMs;
    public final long startMs;

    static {
        FULL_RANGE = new NptRange(0L, -9223372036854775807L);
        NPT_PATTERN = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");
    }

    public NptRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public static NptRange parse(String str) throws ParserException {
        float parseFloat;
        long startMs;
        long endMs;
        Matcher matcher = NPT_PATTERN.matcher(str);
        boolean matches = matcher.matches();
        Pattern rtspPattern = RtspPatterns.PATTERN;
        if (!matches) {
            throw ParserException.of(str, (Throwable) null);
        }
        String group = matcher.group(1);
        if (group == null) {
            throw ParserException.of(str, (Throwable) null);
        }
        String label = Constants.LABEL;
        if (group.equals("now")) {
            startMs = 0L;
        } else {
            // The pattern also accepts strings such as 1.2.3, which fail to parse here and are
            // rethrown as ParserException carrying the bad group.
            try {
                // Seconds become milliseconds by truncation: npt=1.5-10 gives a start of 1500 and
                // an end of 10000.
                startMs = (long) (Float.parseFloat(group) * 1000.0F);
            } catch (NumberFormatException e) {
                throw ParserException.of(group, e);
            }
        }
        String group2 = matcher.group(2);
        if (group2 != null) {
            try {
                parseFloat = Float.parseFloat(group2);
            } catch (NumberFormatException e) {
                throw ParserException.of(group2, e);
            }
            endMs = (long) (parseFloat * 1000.0F);
            // An end before the start is rejected, but an end equal to the start is allowed.
            if (endMs < startMs) {
                throw ParserException.of(str, (Throwable) null);
            }
        } else {
            // A missing end, as in npt=now-, uses the same end value as FULL_RANGE.
            endMs = -9223372036854775807L;
        }
        return new NptRange(startMs, endMs);
    }
}
