/*
 * Parses an RTSP RTP-Info header into an immutable list of per-stream entries, each with a
 * resolved stream URI, a sequence number and an RTP timestamp. Entries are split on commas and
 * their parameters on semicolons, and resolveUri turns each url parameter into an rtsp URI
 * relative to the request URI.
 */
package app.rtsp;

import app.collect.CapacityUtils;
import app.collect.CollectionChecks;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import media.common.ParserException;
import app.util.Constants;
import app.util.UriUtils;

public final class RtpInfo {

    public final Uri uri;

    public final long rtpTimestamp;
    public final int sequenceNumber;

    public RtpInfo(int sequenceNumber, long rtpTimestamp, Uri uri) {
        this.rtpTimestamp = rtpTimestamp;
        this.sequenceNumber = sequenceNumber;
        this.uri = uri;
    }

    /**
     * Any malformed entry makes the whole call throw ParserException. An empty header yields one
     * empty parameter with no value, so it throws too.
     */
    public static ImmutableList parseList(Uri uri, String rtpInfoHeader) throws ParserException {
        CollectionChecks.checkNonNegative(4, "initialCapacity");
        Object[] infos = new Object[4];
        String label = Constants.LABEL;
        String[] entries = rtpInfoHeader.split(",", -1);
        int size = 0;
        for (String entry : entries) {
            String[] params = entry.split(";", -1);
            int sequenceNumber = -1;
            long rtpTimestamp = -9223372036854775807L;
            Uri url = null;
            for (String param : params) {
                try {
                    String[] keyValue = param.split("=", 2);
                    String key = keyValue[0];
                    // A parameter without = has no second element. That exception, a number parse
                    // error or an unknown-key error is rethrown as ParserException naming the
                    // parameter.
                    String value = keyValue[1];
                    switch (key) {
                        case "seq":
                            sequenceNumber = Integer.parseInt(value);
                            break;
                        case "rtptime":
                            rtpTimestamp = Long.parseLong(value);
                            break;
                        case "url":
                            url = resolveUri(uri, value);
                            break;
                        default:
                            throw ParserException.of(key, (Throwable) null);
                    }
                } catch (Exception e) {
                    throw ParserException.of(param, e);
                }
            }
            if (url == null || url.getScheme() == null || (sequenceNumber == -1 && rtpTimestamp == -9223372036854775807L)) {
                throw ParserException.of(entry, (Throwable) null);
            }
            RtpInfo rtpInfo = new RtpInfo(sequenceNumber, rtpTimestamp, url);
            int newSize = size + 1;
            int capacity = CapacityUtils.expandedCapacity(infos.length, newSize);
            if (capacity > infos.length) {
                infos = Arrays.copyOf(infos, capacity);
            }
            infos[size] = rtpInfo;
            size = newSize;
        }
        // The backing array can be larger than the entry count, so it is trimmed to size before
        // the copy.
        return ImmutableList.copyOf(Arrays.copyOf(infos, size));
    }

    public static Uri resolveUri(Uri uri, String str) {
        String baseUri;
        boolean isRtsp;
        String host;
        String scheme = uri.getScheme();
        scheme.getClass();
        if (scheme.equals("rtsp")) {
            isRtsp = true;
        } else {
            isRtsp = false;
        }
        Preconditions.checkArgument(isRtsp);
        Uri parse = Uri.parse(str);
        if (parse.isAbsolute()) {
            return parse;
        }
        Uri parse2 = Uri.parse("rtsp://".concat(str));
        baseUri = uri.toString();
        host = parse2.getHost();
        host.getClass();
        if (host.equals(uri.getHost())) {
            return parse2;
        }
        if (baseUri.endsWith("/")) {
            return UriUtils.resolve(baseUri, str);
        }
        return UriUtils.resolve(baseUri.concat("/"), str);
    }
}
