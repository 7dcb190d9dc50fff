/*
 * Holds one volatile long whose atomic updates all go through the shared static updater, which is
 * bound by name to field a.
 */
package app.atomic;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/** Volatile long field updated through an AtomicLongFieldUpdater. */
public final class AtomicLongHolder {
  public volatile long a;

  public static final AtomicLongFieldUpdater<AtomicLongHolder> updater =
      AtomicLongFieldUpdater.newUpdater(AtomicLongHolder.class, "a");

  @Override
  public final String toString() {
    return String.valueOf(a);
  }
}
