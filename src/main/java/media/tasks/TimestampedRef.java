/*
 * Immutable pairing of a stream format with a time in microseconds.
 */
package media.tasks;

import media.common.StreamFormat;

public final class TimestampedRef {
    public final StreamFormat item;
    public final long timeUs;

    public TimestampedRef(final StreamFormat item, final long timeUs) {
        this.item = item;
        this.timeUs = timeUs;
    }
}
