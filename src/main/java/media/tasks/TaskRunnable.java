/*
 * Runs one of four actions against its target, chosen by kind: count down a latch, flush a
 * processor and reset debug traces, release a processor, or complete a pending task.
 */
package media.tasks;

import media.common.ErrorFactory;

import java.util.concurrent.CountDownLatch;

public final class TaskRunnable implements ThrowingRunnable {

	public final int kind;
	public final Object target;

	public TaskRunnable(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override public void run() throws ErrorFactory {
		switch(kind) {
/* 0 */case 0: ((CountDownLatch) target).countDown(); break;
case 1: { final ProcessorHolder holder = (ProcessorHolder) target; holder.processor.flush(); DebugTraces.reset(); break; }
case 2: ((TaskProcessor) target).release(); break;
// Any kind other than 0, 1 or 2 treats the target as a PendingTask.
default: ((PendingTask) target).complete(); break;
		}
	}
}
