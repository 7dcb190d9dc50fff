/*
 * Holds two static planning steps for a transcode. plan picks the audio channel count, bitrate and
 * optional resample rate for a source. selectCodecs ranks video encoders by capability into a
 * CodecUse or NoCodecSelection. plan clamps caller-supplied bitrate ranges to a floor, falls back
 * to AudioBitrates defaults when none survive, and then snaps the requested bitrate onto a range
 * bound when it lies outside every range. Both methods depend only on their arguments and the
 * supportedSampleRates set.
 */
package app.media;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public abstract class CodecPlanner {

    /**
     * Source sample rates in this set are kept as they are; plan maps any other positive rate to
     * 48000.
     */
    public static final Set supportedSampleRates = SetsKt.setOf(new Integer[]{44100, 48000});

    public static AudioPlan plan(SourceInfo info, TranscodeSpec spec, List standardBitrates) {
        int channels = info.audioChannels;
        Comparable best = null;
        // A source with zero or negative audio channels gets no audio plan, and the caller
        // receives null.
        if (channels <= 0) {
            return null;
        }
        int sampleRate = info.audioSampleRate;
        // A zero or negative source rate counts as unknown and gives no resample rate; for
        // example, 22050 gives 48000 and 44100 gives null.
        Integer resampleRate = sampleRate > 0 && !supportedSampleRates.contains(Integer.valueOf(sampleRate)) ? Integer.valueOf(48000) : null;
        // Any channel count above one is planned as stereo, so 6 channels give 2.
        int outChannels = channels == 1 ? 1 : 2;
        int bitrate = outChannels == 1 ? spec.audioBitrateMono : spec.audioBitrate;
        // Floor applied to supplied ranges: 32000 for mono and 64000 for stereo.
        int minBitrate = outChannels == 1 ? 32000 : 64000;
        ArrayList ranges;
        if (standardBitrates != null) {
            ArrayList validRanges = new ArrayList();
            for (Object obj : standardBitrates) {
                IntRange range = (IntRange) obj;
                if (range.getFirst() > 0 && range.getLast() >= range.getFirst()) {
                    validRanges.add(obj);
                }
            }
            ranges = new ArrayList();
            for (Object obj : validRanges) {
                IntRange range = (IntRange) obj;
                IntRange clamped;
                // Ranges lying wholly below the floor are dropped, and the rest are raised to it.
                // With a floor of 64000, 48000..96000 becomes 64000..96000 and 32000..48000 is
                // dropped.
                if (range.getLast() < minBitrate) {
                    clamped = null;
                } else {
                    clamped = new IntRange(Math.max(range.getFirst(), minBitrate), range.getLast());
                }
                if (clamped != null) {
                    ranges.add(clamped);
                }
            }
        } else {
            ranges = null;
        }
        // Defaults apply when standardBitrates is null or nothing survives clamping. Each default
        // value becomes a single-point range, with mono using AudioBitrates.standardBitrates and
        // stereo AudioBitrates.highBitrates.
        if (ranges == null || ranges.isEmpty()) {
            List defaults = outChannels == 1 ? AudioBitrates.standardBitrates : AudioBitrates.highBitrates;
            ranges = new ArrayList(CollectionsKt.collectionSizeOrDefault(defaults, 10));
            for (Number number : (Iterable<Number>) defaults) {
                int intValue = number.intValue();
                ranges.add(new IntRange(intValue, intValue));
            }
        }
        // The defaults skipped the earlier validity check, so every range is filtered again: it
        // needs a positive start and an end no lower than that start.
        ArrayList usable = new ArrayList();
        for (Object obj : ranges) {
            IntRange range = (IntRange) obj;
            if (range.getFirst() > 0 && range.getLast() >= range.getFirst()) {
                usable.add(obj);
            }
        }
        // If no range is usable, the requested bitrate is kept unchanged.
        if (!usable.isEmpty()) {
            boolean withinRange = false;
            for (Object obj : usable) {
                IntRange range = (IntRange) obj;
                if (bitrate <= range.getLast() && range.getFirst() <= bitrate) {
                    withinRange = true;
                    break;
                }
            }
            if (!withinRange) {
                // Fall back to the highest upper bound not above the requested bitrate, else the lowest lower bound.
                ArrayList uppers = new ArrayList(CollectionsKt.collectionSizeOrDefault(usable, 10));
                for (Object obj : usable) {
                    uppers.add(Integer.valueOf(((IntRange) obj).getLast()));
                }
                ArrayList below = new ArrayList();
                for (Object obj : uppers) {
                    if (((Number) obj).intValue() <= bitrate) {
                        below.add(obj);
                    }
                }
                Iterator it = below.iterator();
                if (it.hasNext()) {
                    best = (Comparable) it.next();
                    while (it.hasNext()) {
                        Comparable next = (Comparable) it.next();
                        if (best.compareTo(next) < 0) {
                            best = next;
                        }
                    }
                }
                // Example: a request of 128000 with ranges 64000..96000 and 160000..192000 gives
                // 96000. A request of 48000 with the same ranges finds no upper bound at or below
                // it and gives 64000.
                Integer highest = (Integer) best;
                if (highest != null) {
                    bitrate = highest.intValue();
                } else {
                    Iterator it2 = usable.iterator();
                    if (!it2.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    bitrate = ((IntRange) it2.next()).getFirst();
                    while (it2.hasNext()) {
                        int lower = ((IntRange) it2.next()).getFirst();
                        if (bitrate > lower) {
                            bitrate = lower;
                        }
                    }
                }
            }
        }
        // audioTrackId is copied from the source without change.
        return new AudioPlan(outChannels, bitrate, resampleRate, info.audioTrackId);
    }

    public static CodecSelection selectCodecs(List caps, boolean allowMain) {
        Intrinsics.checkNotNullParameter(caps, "caps");
        // The caps indices are split into three classes, each kept in list order: supportsHigh,
        // supportsMain without supportsHigh, and neither.
        IntRange indices = CollectionsKt.getIndices(caps);
        ArrayList highIndices = new ArrayList();
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (((EncoderCaps) caps.get(((Number) obj).intValue())).supportsHigh) {
                highIndices.add(obj);
            }
        }
        IntRange indices2 = CollectionsKt.getIndices(caps);
        ArrayList mainIndices = new ArrayList();
        Iterator it2 = indices2.iterator();
        while (it2.hasNext()) {
            Object obj2 = it2.next();
            int index = ((Number) obj2).intValue();
            if (!((EncoderCaps) caps.get(index)).supportsHigh && ((EncoderCaps) caps.get(index)).supportsMain) {
                mainIndices.add(obj2);
            }
        }
        IntRange indices3 = CollectionsKt.getIndices(caps);
        ArrayList otherIndices = new ArrayList();
        Iterator it3 = indices3.iterator();
        while (it3.hasNext()) {
            Object obj3 = it3.next();
            int index = ((Number) obj3).intValue();
            if (!((EncoderCaps) caps.get(index)).supportsHigh && !((EncoderCaps) caps.get(index)).supportsMain) {
                otherIndices.add(obj3);
            }
        }
        // Without allowMain only high-capable encoders qualify, with profile HIGH. With allowMain
        // every encoder is returned, high first, then main, then the rest, and the profile follows
        // the first entry.
        if (!allowMain) {
            if (!highIndices.isEmpty()) {
                return new CodecUse(highIndices, EncoderProfile.HIGH);
            }
        } else {
            ArrayList order = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(highIndices, mainIndices), otherIndices);
            if (!order.isEmpty()) {
                EncoderCaps first = (EncoderCaps) caps.get(((Number) order.get(0)).intValue());
                // Example: caps of main, other and high give order 2, 0, 1 with profile HIGH; a
                // single caps entry with neither flag gives 0 with ENCODER_DEFAULT.
                EncoderProfile encoderProfile = first.supportsHigh ? EncoderProfile.HIGH : first.supportsMain ? EncoderProfile.MAIN : EncoderProfile.ENCODER_DEFAULT;
                return new CodecUse(order, encoderProfile);
            }
        }
        // Reached when caps is empty, or when allowMain is false and no entry supports high.
        return NoCodecSelection.INSTANCE;
    }
}
