/*
 * Runs one of many small actions, chosen by an integer kind, against a single stored target
 * object, so one Runnable class can be posted to handlers, executors and schedulers. The
 * constructors fix kind and target; run() switches on kind, casts target to the type that branch
 * expects and calls into it. Several branches pass work on by posting further tasks (SessionTask,
 * SessionIdTask, IndexedTask, CallbackFunction, DispatchFunction) instead of finishing it inline.
 * Any throwable raised by a branch leaves run() unchanged, checked ones included.
 */
package media.tasks;

import app.camera.IndexedTask;
import app.camera.CallbackFunction;
import app.camera.DispatchFunction;
import app.camera.RendererFactory;
import app.actions.PendingAction;
import app.bridge.DelegatingAdapter;
import app.async.Jobs;
import app.camera2.AudioSourceHandle;
import app.capture.CaptureSession;
import app.camera2.VideoCaptureUseCase;
import app.executors.SerialScheduler;
import app.input.ByteSource;
import app.jobs.JobRunner;
import app.launch.LaunchBlock;
import app.launch.LaunchHost;
import audio.LifecycleAudioAdapter;
import app.output.ByteSink;
import app.plugin.FilePicker;
import app.recorder.ErrorEvent;
import app.recorder.EventBridge;
import app.recorder.EventHolder;
import app.recorder.EventPayload;
import app.recorder.FailedState;
import app.recorder.PauseCommand;
import app.recorder.ResumeCommand;
import app.scheduling.Scheduler;
import app.scope.ScopeOwner;
import app.scope.ScopedService;
import media.analytics.EventAction;
import media.analytics.PlayerState;
import media.audio.AudioManagers;
import media.codec.TaskGuard;
import media.common.EventReceiver;
import media.player.AudioSessionOwner;
import media.player.ControllerHolder;
import media.player.PlayerException;
import media.player.PlayerMessage;
import media.session.SessionHolder;
import media.sink.PlaybackMonitor;
import media.sink.SinkRenderer;
import media.transform.BitmapSink;
import media.transform.FrameSink;
import media.transform.MuxerController;
import media.transform.MuxerException;
import media.transform.MuxerListener;
import media.transform.StreamEntry;
import media.transform.TimeoutHolder;
import media.transform.WriteTask;
import media.util.Constants;
import media.util.Executor2;
import media.util.HandlerWrapper;
import media.util.SessionIdTask;
import media.util.UriUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class DispatchRunnable implements Runnable {

	/**
	 * Selects the branch in run(); any value without its own case, including negatives and values
	 * above 28, falls to the default branch.
	 */
	public final int kind;
	/**
	 * Cast in run() to the type the chosen kind expects, so a target that does not match its kind
	 * fails with ClassCastException when the task runs, not when it is built.
	 */
	public final Object target;

	public DispatchRunnable(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * The token is not stored; kind is fixed to 0, so run() invokes the owner's callback.
	 */
	public DispatchRunnable(final TaskOwner target, final OwnerToken token) {
		this.kind = 0;
		this.target = target;
	}

	/**
	 * The int argument is not stored; kind 8 makes run() send an event through the holder's player
	 * state.
	 */
	public DispatchRunnable(final ControllerHolder target, final int unused) {
		this.kind = 8;
		this.target = target;
	}

	/**
	 * Only the message is kept as target, not the holder, because branch 9 reads everything it
	 * needs from the message.
	 */
	public DispatchRunnable(final ControllerHolder holder, final PlayerMessage target) {
		this.kind = 9;
		this.target = target;
	}

	@Override public void run() {
		try {
		switch (kind) {
/* 0 */case 0: ((TaskOwner) target).callback.onEvent(); break;
/* 1 */case 1: ((EventReceiver) target).onIdle(); break;
case 2: {
                    final TaskSession session = (TaskSession) target;
                    // Posts a follow-up SessionTask of kind 5 onto the session's own queue instead
                    // of acting on the session from this thread.
                    session.queue.post(new SessionTask(session, 5), true);
                    break;
                }
/* 3 */case 3: {
                    final Image image = (Image) target;
                    // A failure to release the GL objects is logged and swallowed, so the task
                    // always completes normally.
                    try {
                        image.glObjectsProvider.release(UriUtils.defaultDisplay());
                    } catch (final Exception e) {
                        UriUtils.logWarning("MultiInputVG", "Error releasing GlObjectsProvider", e);
                    }
                    break;
                }
case 4: {
                    // The target is an adapter that wraps an Image; the listener receives the
                    // image's own token.
                    final Image image = (Image) ((DelegatingAdapter) target).target;
                    image.listener.onComplete(image.token); break;
                }
/* 5 */case 5: {
                    final DeferredCallback deferredCallback = (DeferredCallback) target;
                    ((CallbackHost) deferredCallback.host).listener.onResult(deferredCallback.value); break;
                }
/* 6 */case 6: ((PendingAction) target).execute(); break;
/* 7 */case 7: { // media.player.AudioSessionOwner
                    final AudioSessionOwner owner = (AudioSessionOwner) target;
                    final SessionHolder holder = owner.sessionHolder;
                    final Context context = owner.context;
                    final String str = Constants.NAME;
                    // A returned -1 is stored as 0; for example, if generation gives -1 the holder
                    // ends up with session id 0, while any other value is kept as is.
                    final int generated = AudioManagers.get(context).generateAudioSessionId();
                    final Integer sessionId = (Integer) (holder.audioSessionId = (generated==-1 ? 0 : generated));
                    final SessionIdTask task = new SessionIdTask(holder, sessionId, 0);
                    final HandlerWrapper wrapper = (HandlerWrapper) holder.handler;
                    // The session-id task is posted only while the handler's looper thread is
                    // still alive; otherwise the stored id is never delivered.
                    if(wrapper.handler.getLooper().getThread().isAlive()) wrapper.post(task);
                    break;
                }
/* 8 */case 8: { // media.player.ControllerHolder
                    final PlayerState state = ((ControllerHolder) target).playerState;
                    state.sendEvent(state.eventTime(), 1034, new EventCall(25)); break;
                }
/* 9 */case 9: { // media.player.PlayerMessage
                    final PlayerMessage message = (PlayerMessage) target;
                    try {
                        // Entering and leaving the message's monitor makes delivery wait for any
                        // thread that currently holds that monitor.
                        synchronized(message) { }
                        try {
                            message.handler.handleMessage(message.type, message.payload);
                        } finally {
                            // The message is marked processed even if the handler throws.
                            message.markProcessed(true);
                        }
                    } catch(final PlayerException e) {
                        UriUtils.logWarning("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                        // A PlayerException is logged and then rethrown wrapped, so it is not lost
                        // on the external thread.
                        throw new RuntimeException(e);
                    }
                    break;
                }
/* A */case 10: ((LifecycleAudioAdapter) target).dispose(); break;
/* B */case 11: { // media.analytics.PlayerState
                    final PlayerState playerState = (PlayerState) target;
                    playerState.sendEvent(playerState.eventTime(), 1028, new EventAction(6));
                    playerState.listeners.release(); break;
                }
/* C */case 12: ((Executor2) target).dispatch(-1, new EventAction(27)); break;
/* D */case 13: { // media.sink.PlaybackMonitor
                    final PlaybackMonitor monitor = (PlaybackMonitor) target;
                    // Only once idleDuration reaches 300000 is the renderer flagged; resetting the
                    // duration to 0 means a later timeout needs a fresh accumulation from zero.
                    if(monitor.idleDuration >= 300000L) {
                        ((SinkRenderer) monitor.callback.owner).idleTimedOut = true;
                        monitor.idleDuration = 0L;
                    } break;
                }
/* E */case 14: Jobs.cancel(((ScopeOwner) target).job); break;
case 15: Jobs.cancel(((ScopedService) target).job); break; // app.scope.ScopedService
case 16: {
                    final ArrayList arrayList = (ArrayList) target;
                    // Every executor is told to stop before any is waited on, so they all wind
                    // down together; with three executors the wait is at most about one second
                    // each, in order.
                    for(final Object next : arrayList) ((ExecutorService) next).shutdownNow();
                    for(final Object next2 : arrayList) ((ExecutorService) next2).awaitTermination(1L, TimeUnit.SECONDS); break;
                }
case 17: {
                    final ExecutorService executorService = (ExecutorService) target;
                    executorService.shutdownNow();
                    executorService.awaitTermination(1L, TimeUnit.SECONDS); break;
                }
case 18: // app.bridge.DelegatingAdapter
                    ((DelegatingAdapter) target).finishPreparing(); break;
case 19: {
                    final EventBridge eventBridge = (EventBridge) target;
                    final ByteSource source = eventBridge.source;
                    // Both ends must already be set; a missing source or writer ends the task at
                    // once with IllegalStateException.
                    if(source == null) throw new IllegalStateException("Required value was null.");
                    final ByteSink writer = eventBridge.writer;
                    if(writer == null) throw new IllegalStateException("Required value was null.");
                    Throwable exception = null;
                    // while paused, block until the next command instead of polling
                    boolean paused = false;
                    while(true) {
                        // take() blocks and poll() returns null at once, so while running a
                        // missing command just falls through to the next read.
                        final EventHolder eventHolder = (EventHolder) (paused ? eventBridge.queue.take() : eventBridge.queue.poll());
                        if(eventHolder!=null) {
                            if(eventHolder.equals(PauseCommand.INSTANCE)) paused = true;
                            else if(eventHolder.equals(ResumeCommand.INSTANCE)) paused = false;
                            else if(eventHolder instanceof EventPayload) {
                                // A payload hands itself back to the bridge through a posted
                                // callback and ends this task without the failure path below.
                                eventBridge.post(new CallbackFunction(4, eventBridge, eventHolder));
                                return;
                            }
                            else if(eventHolder instanceof ErrorEvent) {
                                // An error event ends the copy loop with that event's error as the
                                // failure cause.
                                exception = ((ErrorEvent) eventHolder).error;
                                break;
                            }
                            else throw new NoWhenBranchMatchedException();
                        }
                        if(paused) continue;
                        try {
                            // One chunk per pass; empty chunks are skipped, and any read or write
                            // failure ends the loop with that exception.
                            final byte[] chunk = source.read();
                            if(chunk.length!= 0) writer.write(chunk);
                        } catch(final Exception ex) {
                            exception = ex;
                            break;
                        }
                    }
                    // Reached only after an error event or a failed read, never after a payload,
                    // which returned earlier.
                    eventBridge.post(new DispatchFunction(9));
                    eventBridge.listener.onStateChanged(eventBridge, new FailedState(exception));
                    while(true) {
                        // After failing, the thread blocks and discards commands until a payload
                        // arrives, then finishes that payload with the recorded exception.
                        final EventHolder eventHolder = (EventHolder) eventBridge.queue.take();
                        if(eventHolder instanceof EventPayload) {
                            final EventPayload eventPayload = (EventPayload) eventHolder;
                            eventBridge.finish(eventPayload.target, exception, eventPayload.argument);
                            break;
                        }
                    } break;
                }
case 20: {
                    final LaunchHost host = (LaunchHost) target;
                    Jobs.launch(new LaunchBlock(host, null)); break;
                }
case 21: {
                    final JobRunner jobRunner = (JobRunner) target;
                    Scheduler scheduler = jobRunner.scheduler;
                    // The runner is wrapped in an IndexedTask of kind 20 and run through the
                    // scheduler, which must be a SerialScheduler or the cast fails.
                    final IndexedTask indexedTask = new IndexedTask(20, jobRunner);
                    final SerialScheduler serialScheduler = (SerialScheduler) scheduler;
                    serialScheduler.execute(indexedTask); break;
                }
case 22: {
                    final CaptureSession captureSession = (CaptureSession) target;
                    synchronized(captureSession.lock) {
                        // Under the lock the pending request is dropped and the pending source is
                        // detached before release, so no other path holding the lock sees it still
                        // set.
                        captureSession.pendingRequest = null;
                        final AudioSourceHandle pendingSource = captureSession.pendingSource;
                        if(pendingSource != null) { captureSession.pendingSource = null; captureSession.releaseSource(pendingSource); }
                    } break;
                }
case 23: ((VideoCaptureUseCase) target).update(); break;
case 24: {
                    final TaskGuard conditionVariable = (TaskGuard) target;
                    synchronized(conditionVariable.lock) {
                        // Once stopped, arrivals no longer change the count.
                        if(!conditionVariable.stopped) {
                            conditionVariable.pendingCount -= 1L;
                            // For example, a count of 1 drops to 0 and completes the pending work;
                            // a count already at 0 drops to -1 and records an
                            // IllegalStateException as the pending error instead.
                            if(conditionVariable.pendingCount<=0L) {
                                if(conditionVariable.pendingCount<0L) {
                                    final IllegalStateException error = new IllegalStateException();
                                    synchronized(conditionVariable.lock) { conditionVariable.pendingError = error; }
                                } else conditionVariable.completePending();
                            }
                        }
                    } break;
                }
case 25: {
                    ((BitmapSink) target).queueBitmap(Bitmap.createBitmap(new int[]{ -16777216 }, 1, 1, Bitmap.Config.ARGB_8888));
                    break;
                }
case 26: ((FrameSink) target).signalEnd(); break;
case 27: { // media.transform.WriteTask
                    final WriteTask writeTask = (WriteTask) target;
                    try {
                        // A cancelled sink gets no advance; otherwise the current item is
                        // finished, its duration added to the running total, and its loader
                        // released before the next is made.
                        if(!writeTask.sink.cancelled) {
                            writeTask.sink.finishCurrent();
                            writeTask.totalDurationUs += writeTask.sink.currentDurationUs;
                            writeTask.sink.currentLoader.release();
                            final BitmapSink current = writeTask.sink;
                            current.loading = false;
                            final int n = ++current.currentIndex;
                            final ImmutableList entries = current.entries;
                            // Wrapping example: with 3 entries and currentIndex 2, n becomes 3, so
                            // the index resets to 0 and loopCount rises by one.
                            if(n==entries.size()) {
                                current.currentIndex = 0;
                                current.loopCount++;
                            }
                            final StreamEntry streamEntry = (StreamEntry) entries.get(current.currentIndex);
                            final BitmapSink next = writeTask.sink;
                            final RendererFactory factory = next.loaderFactory;
                            // The new loader is bound to the calling thread's Looper; with none,
                            // requireNonNull throws and the catch below reports it to the sink.
                            final Looper myLooper = Looper.myLooper();
                            Objects.requireNonNull(myLooper);
                            final BitmapSink listenerSink = writeTask.sink;
                            next.currentLoader = factory.create(streamEntry, myLooper, listenerSink, listenerSink.loaderOptions);
                            writeTask.sink.currentLoader.start();
                        }
                    } catch(final RuntimeException e2) {
                        // Any runtime failure while advancing is reported to the sink with code
                        // 1000, not thrown out of run().
                        writeTask.sink.onError(MuxerException.of(1000, e2));
                    } break;
                }
case 28: // media.transform.TimeoutHolder
                    abortNoOutput(); break;
// Covers every kind not matched above, so the target is treated as a FilePicker and its pending
// result answered as not implemented.
default: ((FilePicker) target).result.notImplemented(); break; // app.plugin.FilePicker

		}
		} catch (final Throwable thrown) {
			// Every failure, including a ClassCastException from a mismatched target, leaves run()
			// as the same throwable.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Reports a stall to the muxer's listener: the message carries the controller's timeout in
	 * milliseconds and the error code is 7002, with an IllegalStateException as cause.
	 */
	private void abortNoOutput() {
		final MuxerController muxerController = ((TimeoutHolder) target).muxer;
		final long timeoutMs = muxerController.timeoutMs;
		final LinkedHashMap events = DebugTraces.events;
		synchronized (DebugTraces.class) { }
		final Locale locale = Locale.US;
		final String message = "Abort: no output sample written in the last " + timeoutMs
				+ " milliseconds. DebugTrace: \"Tracing disabled\"";
		final IllegalStateException cause = new IllegalStateException(message);
		final MuxerException muxerException = new MuxerException("Muxer error", cause, 7002, null);
		final MuxerListener listener = muxerController.listener;
		listener.onError(muxerException);
	}

	// rethrows checked exceptions (e.g. InterruptedException) unchanged from run()
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
