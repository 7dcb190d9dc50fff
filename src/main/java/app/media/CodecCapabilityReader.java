/*
 * Queries the platform codec list for AAC audio and AVC video encoders and turns their
 * capabilities into plain values. The audio path reads each AAC encoder's capabilities, picks one
 * encoder that fits the requested channel count and sample rate, and returns its supported bitrate
 * span. The video path maps each AVC encoder to a pair of profile-support flags. Both methods
 * absorb the encoder lookup failure instead of throwing it.
 */
package app.media;

import android.media.MediaCodecInfo;
import android.util.Range;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import app.codecs.CodecListProvider;
import app.codecs.CodecRepository;
import kotlin.collections.EmptyList;

public final class CodecCapabilityReader {
    public static final CodecCapabilityReader INSTANCE = new CodecCapabilityReader();

    /**
     * Returns a one-element list with the chosen encoder's bitrate range, or null when there is no
     * AAC encoder or any step inside the outer try throws.
     */
    public final List getAudioEncoderRanges(int inputChannels, int inputSampleRate) {
        Object result;
        try {
            ImmutableList supportedEncoders = CodecRepository.getSupportedEncoders("audio/mp4a-latm");
            Intrinsics.checkNotNullExpressionValue(supportedEncoders, "getSupportedEncoders(...)");
            ArrayList infos = new ArrayList(CollectionsKt.collectionSizeOrDefault(supportedEncoders, 10));

            Iterator iterator = supportedEncoders.iterator();
            while (iterator.hasNext()) {
                MediaCodecInfo codecInfo = (MediaCodecInfo) iterator.next();
                Object aacEncoderResult;
                // A failure reading one encoder's capabilities gives that encoder 0 input channels
                // and no sample rate support, unless no rate was requested; the loop goes on to
                // the next encoder.
                try {
                    MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType("audio/mp4a-latm");
                    aacEncoderResult = codecCapabilities.getAudioCapabilities();
                } catch (Throwable throwable) {
                    aacEncoderResult = ResultKt.createFailure(throwable);
                }

                MediaCodecInfo.AudioCapabilities audioCapabilities = (MediaCodecInfo.AudioCapabilities) ((aacEncoderResult instanceof Result.Failure) ? null : aacEncoderResult);
                int maxInputChannels = audioCapabilities != null ? audioCapabilities.getMaxInputChannelCount() : 0;
                // A sample rate of 0 or less means no rate was requested, so every encoder counts
                // as supporting it.
                boolean supportsSampleRate = inputSampleRate > 0 ? (audioCapabilities != null && audioCapabilities.isSampleRateSupported(inputSampleRate)) : true;

                infos.add(new AacEncoderInfo(maxInputChannels, supportsSampleRate));
            }

            Integer encoderIndex;
            if (infos.isEmpty()) {
                encoderIndex = null;
            } else {
                // Prefer an encoder with the sample rate and enough channels, then one with the sample rate, else the first.
                int index = -1;
                for (int i = 0; i < infos.size(); i++) {
                    AacEncoderInfo info = (AacEncoderInfo) infos.get(i);
                    if (info.supportsSampleRate && info.maxInputChannels >= inputChannels) {
                        index = i;
                        break;
                    }
                }
                if (index < 0) {
                    for (int i = 0; i < infos.size(); i++) {
                        if (((AacEncoderInfo) infos.get(i)).supportsSampleRate) {
                            index = i;
                            break;
                        }
                    }
                }
                // Example: infos (2 channels, rate ok) and (6, rate ok) with inputChannels 8 have
                // no first-pass match, so the second pass picks index 0; when no encoder supports
                // the rate, the fallback is also 0.
                encoderIndex = index >= 0 ? index : 0;
            }

            List ranges;
            if (encoderIndex != null) {
                // Capabilities are read again for the chosen encoder; if that read throws, the
                // outer catch makes the whole method return null.
                MediaCodecInfo.AudioCapabilities encoderCapabilities = ((MediaCodecInfo) supportedEncoders.get(encoderIndex))
                        .getCapabilitiesForType("audio/mp4a-latm").getAudioCapabilities();
                Range<Integer> bitrateRange = encoderCapabilities.getBitrateRange();
                Intrinsics.checkNotNullExpressionValue(bitrateRange, "getSupportedBitrateRange(...)");
                int lower = ((Number) bitrateRange.getLower()).intValue();
                Comparable upper = bitrateRange.getUpper();
                Intrinsics.checkNotNullExpressionValue(upper, "getUpper(...)");
                int upperValue = ((Number) upper).intValue();
                // Example: a bitrate range of 32000..256000 becomes IntRange(32000, 256000).
                ranges = CollectionsKt.listOf(new IntRange(lower, upperValue));
            } else {
                ranges = null;
            }
            result = ranges;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }

        return (List) ((result instanceof Result.Failure) ? null : result);
    }

    /**
     * Returns one EncoderCaps per AVC encoder, holding the results of two AvcProfiles.supports
     * checks; if the encoder lookup throws, the list is empty.
     */
    public final ArrayList getAvcCodecInfos() {
        Object unboxInit;
        try {
            unboxInit = CollectionsKt.toList(CodecListProvider.INSTANCE.findEncoders("video/avc"));
        } catch (Throwable throwable) {
            unboxInit = ResultKt.createFailure(throwable);
        }
        Iterable encoders = (Iterable) (List) ((unboxInit instanceof Result.Failure) ? EmptyList.INSTANCE : unboxInit);

        ArrayList codecInfos = new ArrayList(CollectionsKt.collectionSizeOrDefault(encoders, 10));

        // Exceptions raised inside this loop are not caught here and reach the caller.
        for (MediaCodecInfo codecInfo : (Iterable<MediaCodecInfo>) encoders) {
            Intrinsics.checkNotNullParameter(codecInfo, "info");
            codecInfos.add(new EncoderCaps(AvcProfiles.supports(codecInfo, 8), AvcProfiles.supports(codecInfo, 2)));
        }
        return codecInfos;
    }
}
