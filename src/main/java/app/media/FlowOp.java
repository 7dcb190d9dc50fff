/*
 * Single callable object whose behaviour depends on kind. Kind 0 reads a byte range from a
 * RandomAccessFile, kinds 1 and 2 find the next delimiter occurrence in text, and every other kind
 * checks one coroutine context element against a flow collector's context. The payload supplies
 * the state each kind needs (the file, the delimiter list or array, or the collector), and invoke
 * casts both arguments to the types that kind expects. MediaProbe.readBoxes passes a kind 0
 * instance to Mp4Track.readTracks as its byte reader.
 */
package app.media;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ChildHandle;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.internal.ScopeCoroutine;

import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FlowOp implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke: 0, 1 and 2 are handled explicitly, and any other value reaches
     * the context check.
     */
    public final int kind;
    /**
     * Its type must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object payload;

    public FlowOp(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:  {
                try {
                    // Seeks to position and fills a buffer of len bytes. Seeking moves the file's
                    // own pointer, so overlapping calls on one file would interfere.
                    RandomAccessFile file = (RandomAccessFile) this.payload;
                    long position = (Long) p0;
                    int len = (Integer) p1;
                    byte[] buf = new byte[len];
                    file.seek(position);
                    int filled = 0;
                    // A single read may return fewer bytes than asked, so reading repeats until
                    // the buffer is full or the end of the file is reached.
                    while (filled < len) {
                        int read = file.read(buf, filled, len - filled);
                        // A negative count means end of file; a position past the end yields an
                        // empty array.
                        if (read < 0) break;
                        filled += read;
                    }
                    byte[] result = buf;
                    // Short reads are trimmed: with position 100, len 8 and a 104-byte file, four
                    // bytes are read and a four-byte array is returned.
                    if (filled != len) {
                        result = Arrays.copyOf(buf, filled);
                        Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
                    }
                    return result;
                } catch (Throwable t) {
                    // Any exception, including IOException, propagates unchanged through rethrow.
                    throw rethrow(t);
                }
            }
            case 1: {
                try {
                    // Finds the first index at or after startIndex where any listed delimiter
                    // string matches case-sensitively, and returns the pair (index, delimiter
                    // length), or null when nothing matches.
                    List delimiters = (List) this.payload;
                    CharSequence text = (CharSequence) p0;
                    int startIndex = (Integer) p1;
                    Intrinsics.checkNotNullParameter(text, "$this$DelimitedRangesSequence");
                    Pair match;
                    // With several delimiters each position is tried in turn, and at a given
                    // position the earliest delimiter in list order wins. For text "a,b;c" with
                    // delimiters [";", ","] starting at 0, the match is (1, ","), returned as (1,
                    // 1).
                    if (delimiters.size() != 1) {
                        // A negative start is clamped to 0. The range runs through text.length()
                        // inclusive, so the position just past the last character is also tried.
                        int startNorm = (startIndex < 0) ? 0 : startIndex;
                        IntProgression range = new IntRange(startNorm, text.length());
                        boolean isStr = text instanceof String;
                        int step = range.getStep();
                        int last = range.getLast();
                        // Strings use the String regionMatches path; other CharSequences use the
                        // generic region check below, with the same scan order.
                        if (isStr) {
                            if ((step > 0 && startNorm <= last) || (step < 0 && last <= startNorm)) {
                                for (;;) {
                                    Object next = null;
                                    Iterator iterator = delimiters.iterator();
                                    while (iterator.hasNext()) {
                                        Object candidate = iterator.next();
                                        String delimiter = (String) candidate;
                                        String source = (String) text;
                                        if (StringsKt.regionMatches(delimiter, 0, source, startNorm, delimiter.length(), false)) {
                                            next = candidate;
                                            break;
                                        }
                                    }
                                    String hit = (String) next;
                                    if (hit != null) {
                                        match = new Pair(startNorm, hit);
                                        break;
                                    }
                                    // Reaching the end of the range without a hit gives no match.
                                    if (startNorm == last) {
                                        match = null;
                                        break;
                                    }
                                    startNorm += step;
                                }
                            } else {
                                match = null;
                            }
                        } else if ((step > 0 && startNorm <= last) || (step < 0 && last <= startNorm)) {
                            for (;;) {
                                Object found = null;
                                Iterator iterator = delimiters.iterator();
                                while (iterator.hasNext()) {
                                    Object candidate = iterator.next();
                                    String delimiter = (String) candidate;
                                    if (StringsKt.regionMatchesImpl(delimiter, 0, text, startNorm, delimiter.length(), false)) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                String hit = (String) found;
                                if (hit != null) {
                                    match = new Pair(startNorm, hit);
                                    break;
                                }
                                if (startNorm == last) {
                                    match = null;
                                    break;
                                }
                                startNorm += step;
                            }
                        } else {
                            match = null;
                        }
                    } else {
                        // A single delimiter skips the scan. It must be the only element,
                        // otherwise single throws, and indexOf finds it directly from startIndex.
                        Object single;
                        if (delimiters instanceof List) {
                            single = CollectionsKt.single(delimiters);
                        } else {
                            Iterator iter = delimiters.iterator();
                            if (!iter.hasNext()) {
                                throw new NoSuchElementException("Collection is empty.");
                            }
                            single = iter.next();
                            if (iter.hasNext()) {
                                throw new IllegalArgumentException("Collection has more than one element.");
                            }
                        }
                        String delimiter = (String) single;
                        int index = StringsKt.indexOf(text, delimiter, startIndex, false);
                        match = (index < 0) ? null : new Pair(index, delimiter);
                    }
                    if (match != null) {
                        // Only the match start and the length of the matched delimiter leave this
                        // branch.
                        return new Pair(match.getFirst(), ((String) match.getSecond()).length());
                    }
                    return null;
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
            case 2: {
                try {
                    // Same contract as kind 1 but for single characters, so every match is
                    // returned as (index, 1).
                    char[] delimiters = (char[]) this.payload;
                    CharSequence text = (CharSequence) p0;
                    int startIndex = (Integer) p1;
                    Intrinsics.checkNotNullParameter(text, "$this$DelimitedRangesSequence");
                    Intrinsics.checkNotNullParameter(text, "<this>");
                    int index;
                    // A single delimiter on a String goes straight to String.indexOf(char,
                    // startIndex), which returns -1 when the character is absent.
                    if (delimiters.length == 1 && text instanceof String) {
                        int length = delimiters.length;
                        if (length == 0) {
                            throw new NoSuchElementException("Array is empty.");
                        }
                        if (length != 1) {
                            throw new IllegalArgumentException("Array has more than one element.");
                        }
                        index = ((String) text).indexOf(delimiters[0], startIndex);
                    } else {
                        // Otherwise each character from the clamped start to the last index is
                        // compared with every delimiter case-sensitively, and the first hit ends
                        // both loops. Empty text, a start past the end or an empty delimiter array
                        // leaves index at -1.
                        int startNorm = (startIndex < 0) ? 0 : startIndex;
                        int last = StringsKt.getLastIndex(text);
                        index = -1;
                        if (startNorm <= last) {
                            int found = startNorm;
                            outer: for (;;) {
                                char candidate = text.charAt(found);
                                for (char delimiter : delimiters) {
                                    if (CharsKt.equals(delimiter, candidate, false)) {
                                        index = found;
                                        break outer;
                                    }
                                }
                                if (found == last) {
                                    break;
                                }
                                found++;
                            }
                        }
                    }
                    // A -1 from either path maps to null.
                    if (index < 0) {
                        return null;
                    }
                    return new Pair(index, 1);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
            default: {
                // Shaped as a fold step: p0 is a running count and p1 is one context element,
                // compared with the element stored under the same key in the collector's own
                // context.
                SafeCollector channel = (SafeCollector) this.payload;
                int value = (Integer) p0;
                CoroutineContext.Element context = (CoroutineContext.Element) p1;
                CoroutineContext.Key key = context.getKey();
                CoroutineContext.Element previous = channel.collectContext.get(key);
                // Job elements need a parent walk, because an emission from inside a scoped
                // builder such as coroutineScope runs under a ScopeCoroutine whose parent is the
                // collector's job.
                if (key == Job.Key) {
                    Job expected = (Job) previous;
                    Job ctx = (Job) context;
                    // Walk up the parents of scoped coroutines until the collector's job is reached
                    while (true) {
                        if (ctx == null) {
                            ctx = null;
                            break;
                        }
                        // The walk stops at the expected job or at any job that is not a
                        // ScopeCoroutine; a scope with no parent handle ends the walk with null.
                        if (ctx == expected || !(ctx instanceof ScopeCoroutine)) {
                            break;
                        }
                        ChildHandle job = ((ScopeCoroutine) ctx).getParentHandle$kotlinx_coroutines_core();
                        if (job != null) {
                            ctx = job.getParent();
                        } else {
                            ctx = null;
                            break;
                        }
                    }
                    // Any other outcome means the emission came from a different coroutine, which
                    // is rejected with the error below.
                    if (ctx != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + ctx + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The job counts as a match only when the collector's context has one.
                    return expected != null ? value + 1 : value;
                } else {
                    // Any differing element drops the count to Integer.MIN_VALUE, so later
                    // increments keep it far below any real count of matching elements.
                    if (context != previous) {
                        value = Integer.MIN_VALUE;
                    } else {
                        value++;
                    }
                    return value;
                }
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable value) throws T {
        // The unchecked cast lets any Throwable pass as the unchecked T. The declared return type
        // lets callers write throw rethrow(t), so the branch visibly ends there.
        throw (T) value;
    }
}
