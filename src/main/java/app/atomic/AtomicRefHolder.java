/*
 * Holds one volatile reference that is updated atomically through a shared static updater, with a
 * compare-and-set that retries failed attempts.
 */
package app.atomic;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Volatile reference field updated through an AtomicReferenceFieldUpdater. */
public final class AtomicRefHolder {
  public volatile Object a;

  public static final AtomicReferenceFieldUpdater<AtomicRefHolder, Object> updater =
      AtomicReferenceFieldUpdater.newUpdater(AtomicRefHolder.class, Object.class, "a");

  public final boolean compareAndSet(Object expect, Object update) {
    AtomicReferenceFieldUpdater updater = AtomicRefHolder.updater;
    // A failed attempt is retried while the field still holds expect, so false means a different
    // value was seen, not a spurious failure.
    do {
      if (updater.compareAndSet(this, expect, update)) {
        return true;
      }
    } while (updater.get(this) == expect);
    return false;
  }

  @Override
  public final String toString() {
    return String.valueOf(a);
  }
}
