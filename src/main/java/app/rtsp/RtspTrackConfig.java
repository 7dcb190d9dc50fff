/*
 * Immutable RTSP track description built from a builder: session fields, transport, media URI,
 * control and header values, payload type, a media info map and a segment list. Equality and
 * hashing cover all twelve fields and treat two nulls as equal.
 */
package app.rtsp;

import app.collect.CollectionChecks;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Objects;

import app.util.Constants;

public final class RtspTrackConfig {
    public final ImmutableMap mediaInfo;
    public final String sessionId;
    public final String sessionName;
    public final ImmutableList segmentList;
    public final String transport;
    public final Uri mediaUri;

    public final String controlUrl;
    public final int payloadType;
    public final String authorization;
    public final String rangeHeader;
    public final String contentBase;
    public final String contentType;


    public RtspTrackConfig(RtspTrackBuilder builder) {

        // The media info map is copied into an ImmutableMap, so later changes to the builder's map
        // do not reach this object; the segments are built from the builder at this point.
        this.mediaInfo = ImmutableMap.copyOf(builder.trackInfo);
        this.segmentList = builder.segments.build();
        String str = Constants.LABEL;
        this.sessionId = builder.sessionId;
        this.sessionName = builder.sessionName;
        this.transport = builder.transport;
        this.mediaUri = builder.mediaUri;
        this.controlUrl = builder.controlUrl;
        this.payloadType = builder.payloadType;
        this.authorization = builder.authorization;
        this.rangeHeader = builder.rangeHeader;
        this.contentBase = builder.contentBase;
        this.contentType = builder.contentType;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class cls = obj.getClass();
        // The class must match exactly, so an object of any other class is never equal, even if
        // its fields match.
        if (RtspTrackConfig.class != cls) {
            return false;
        }
        RtspTrackConfig rtspTrackConfig = (RtspTrackConfig) obj;
        // The map is compared through CollectionChecks.mapsEqual and the segment list through
        // equals. The other fields use Objects.equals, so two nulls match.
        if (this.payloadType != rtspTrackConfig.payloadType || !CollectionChecks.mapsEqual(this.mediaInfo, rtspTrackConfig.mediaInfo) || !this.segmentList.equals(rtspTrackConfig.segmentList) || !Objects.equals(this.sessionName, rtspTrackConfig.sessionName) || !Objects.equals(this.sessionId, rtspTrackConfig.sessionId) || !Objects.equals(this.transport, rtspTrackConfig.transport) || !Objects.equals(this.contentType, rtspTrackConfig.contentType) || !Objects.equals(this.mediaUri, rtspTrackConfig.mediaUri) || !Objects.equals(this.rangeHeader, rtspTrackConfig.rangeHeader) || !Objects.equals(this.contentBase, rtspTrackConfig.contentBase) || !Objects.equals(this.controlUrl, rtspTrackConfig.controlUrl) || !Objects.equals(this.authorization, rtspTrackConfig.authorization)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashing is a multiply-by-31 fold seeded with 7, since 217 is 7 times 31; for example, an
        // empty map with hash 0 gives 6727 after this line.
        int hashCode = (this.mediaInfo.hashCode() + 217) * 31;
        int hashCode2 = (this.segmentList.hashCode() + hashCode) * 31;
        int i = 0;
        String str = this.sessionName;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sessionId;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.transport;
        // payloadType is folded in here, between transport and contentType; moving any step
        // changes every hash value.
        int hashCode5 = ((hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31 + this.payloadType) * 31;
        String str4 = this.contentType;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Uri uri = this.mediaUri;
        int hashCode7 = (hashCode6 + (uri == null ? 0 : uri.hashCode())) * 31;
        String str5 = this.rangeHeader;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.contentBase;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.controlUrl;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.authorization;
        // Each null String or Uri field adds 0, and the last field is added without a final
        // multiply.
        if (str8 != null) {
            i = str8.hashCode();
        }
        return i + hashCode10;
    }
}
