/*
 * Holds one volatile int that is changed atomically through a shared static field updater;
 * decrement lowers it by one and returns the new value.
 */
package app.atomic;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Volatile int field updated through an AtomicIntegerFieldUpdater. */
public final class AtomicIntHolder {
  public volatile int a;

  public static final AtomicIntegerFieldUpdater<AtomicIntHolder> updater =
      AtomicIntegerFieldUpdater.newUpdater(AtomicIntHolder.class, "a");

  public final int decrement() {
    return updater.decrementAndGet(this);
  }

  @Override
  public final String toString() {
    return String.valueOf(a);
  }
}
