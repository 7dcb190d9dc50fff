/*
 * Runs one of many small tasks on a Runnable's thread, chosen by the integer kind and applied to
 * an untyped target and argument that each branch casts to the types it expects. The largest
 * branches handle one incoming RTSP message, poll and throttle transcode progress, and finish
 * image-processing requests. Several branches lead to others: kinds 16 and 17 post kinds 20 and 19
 * on the pipeline's executor, and kind 11 reposts the session's poll runnable every 250 ms. Other
 * branches release an image-loader slot, detach lifecycle observers, move load tasks to completed,
 * or hand results to file and method-channel callbacks. Any Throwable escaping a branch is
 * rethrown unchanged, so checked exceptions also leave run().
 */
package app.camera2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.core.util.Preconditions;
import androidx.lifecycle.LifecycleObserver;

import app.address.ServerAddress;
import app.builder.HeadersBuilder;
import app.camera.IndexedTask;
import app.camera.PlayerHost;
import app.camera.PostedTask;
import app.camera.RendererFactory;
import io.flutter.plugin.common.MethodChannel;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import app.connection.ConnectionHolder;
import app.media.VideoTranscodePlugin;
import app.exec.ExecutorTask;
import app.files.FilePicker;
import app.files.FileSaveCallback;
import media.common.ParserException;
import app.format.TimeBuilder;
import app.format.TimeRequest;
import app.format.TimeSource;
import app.format.TimeSpec;
import app.futures.DeferrableSurface;
import app.futures.ImageListener;
import app.futures.LifecycleHost;
import app.futures.LifecycleObserverAdapter;
import app.futures.LifecycleObserverHolder;
import app.futures.ListenerRegistry;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.FutureCallback;
import app.futures.ResultProvider;
import app.futures.SetHolder;
import app.holder.ValueHolder;
import app.loader.ImageLoader;
import app.loader.LoadQueue;
import app.loader.LoadRequest;
import app.loader.LoadResult;
import app.loader.LoadTask;
import app.media.CallbackAdapter;
import app.media.CodecCapabilityReader;
import app.media.Session;
import app.media.ProgressState;
import app.bridge.DelegatingAdapter;
import app.handlers.CallbackTarget;
import app.output.OutputFileResults;
import app.playback.ErrorCallback;
import app.playback.RtspException;
import app.processing.PipelineTask;
import app.processing.ProcessingPipeline;
import app.processing.ProcessingRequest;
import app.processing.RequestState;
import app.processing.RequestTracker;
import app.response.ResponseBuilder;
import app.rtsp.ByteWriter;
import app.rtsp.KeepAliveTask;
import app.rtsp.NptRange;
import app.rtsp.PendingRequest;
import app.rtsp.RtpInfo;
import app.rtsp.RtspHeaders;
import app.rtsp.RtspParser;
import app.rtsp.RtspSession;
import app.rtsp.SessionDescriptionParser;
import app.rtsp.UnsupportedTransportException;
import app.save.FileNotifier;
import app.save.SaveCallback;
import app.save.SaveListener;
import app.stream.BitmapSink;
import app.stream.ConnectionState;
import app.stream.MuxerListener;
import app.stream.OutputRegistry;
import app.stream.PendingResult;
import app.stream.ProgressHolder;
import app.stream.StreamDriver;
import app.stream.StreamEntry;
import app.stream.StreamGroup;
import app.stream.StreamHeader;
import app.stream.StreamPlan;
import app.tasks.TaskController;
import app.tasks.TaskProcessor;
import app.tasks.Tasks;
import app.transport.RtspResponse;
import app.util.Constants;
import app.util.EventDispatcher;
import media.tasks.SessionInfo;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.S5_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

/** Runs one of several small tasks, selected by {@link #kind}, on a target and an argument. */
public final class TransformRunnable implements Runnable {
    /**
     * Selects the branch in run(). Each value from 0 to 28 has its own case, and any other value
     * falls to the default branch, which waits on a DeferrableSurface's termination.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. It is cast without a check, so a kind paired with the
     * wrong target type fails with ClassCastException, which run() rethrows.
     */
    public final Object target;
    /**
     * The value handed to the chosen branch, such as message lines, a bitmap, a failure or a
     * follow-up runnable. Like target, it is cast to the type the branch expects.
     */
    public final Object argument;

    /**
     * Stores the three values as given. Nothing checks that target and argument match what the
     * kind's branch will cast them to.
     */
    public TransformRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Handles one RTSP message given as a list of lines. The first line decides the path: a status
     * line is matched to the request that produced it by CSeq and handled by status code and
     * request method. Any other message is treated as a request and always answered with 405
     * Method Not Allowed.
     */
    private void handleRtspResponse() {
        final RendererFactory outer = (RendererFactory) this.target;
        final List argumentLines = (ImmutableList) this.argument;
        // The target's second slot holds the session. Its message channel sends requests, and its
        // pendingRequests map ties outgoing CSeq values to the requests sent.
        RtspSession negotiator = (RtspSession) outer.second;
        RtspResponse connectionPool = negotiator.messageChannel;
        SparseArray<PendingRequest> pendingRequests = negotiator.pendingRequests;

        Pattern responseFirstLinePattern = RtspParser.STATUS_LINE;
        Pattern requestFirstLinePattern = RtspParser.REQUEST_LINE;
        // The status-line pattern is tried first. A line that matches neither pattern goes to the
        // request branch, where checkArgument throws IllegalArgumentException.
        if (responseFirstLinePattern.matcher((CharSequence) argumentLines.get(0)).matches()) {
            // RTSP Response
            Matcher matcher = responseFirstLinePattern.matcher((CharSequence) argumentLines.get(0));
            // A new matcher needs a successful matches() call before group() can read the status
            // code, so the check is repeated on this instance.
            com.google.common.base.Preconditions.checkArgument(matcher.matches());
            String responseCodeString = matcher.group(1);
            int responseCode = Integer.parseInt(responseCodeString);
            // The first empty line splits headers from body. checkArgument rejects -1 (no blank
            // line) and 0 (blank first line). For example, with lines ["RTSP/1.0 200 OK", "CSeq:
            // 3", "", "v=0"], endIndex is 2, the header lines are ["CSeq: 3"] and the body is
            // ["v=0"].
            int endIndex = argumentLines.indexOf("");
            com.google.common.base.Preconditions.checkArgument(endIndex > 0);
            List<String> headerLines = argumentLines.subList(1, endIndex);
            List<String> strs = argumentLines.subList(endIndex + 1, argumentLines.size());
            HeadersBuilder headersBuilder = new HeadersBuilder(14);
            headersBuilder.addLines(headerLines);
            RtspHeaders headers = new RtspHeaders(headersBuilder);
            // Body lines are rejoined with the RTSP line separator so the SDP parser in the
            // method-2 branch sees the body as one text.
            String data = Joiner.on(RtspParser.LINE_SEPARATOR).join(strs);
            String cseqString = headers.get("CSeq");
            // This parse happens before the try block. A missing or non-numeric CSeq therefore
            // throws NumberFormatException out of run() instead of going to the session's error
            // handling.
            int cseq = Integer.parseInt(cseqString);
            ErrorCallback errorCallback = negotiator.errorCallback;
            // A response whose CSeq has no pending request is dropped. The entry is removed before
            // handling, so a second response with the same CSeq is also dropped.
            PendingRequest pendingRequest = pendingRequests.get(cseq);
            if (pendingRequest == null) {
                return;
            }
            pendingRequests.remove(cseq);
            // The method code of the original request, not anything in the response, picks the
            // handling for a 200 reply and builds the error text for other codes.
            int requestMethod = pendingRequest.method;

            try {
                String errorMessage;
                // Status 200 is handled per request method, 301 and 302 follow a redirect, and 401
                // allows one authentication retry. 400, 405, 461 and every other code report an
                // RtspException through the session.
                switch (responseCode) {
                    case 200:
                        switch (requestMethod) {
                            // For method codes 1, 3, 7, 8, 9, 11 and 12, a 200 reply needs nothing
                            // beyond removing the pending entry.
                            case 1:
                            case 3:
                            case 7:
                            case 8:
                            case 9:
                            case 11:
                            case 12:
                                break;
                            case 2:
                                // The SDP body is parsed and wrapped with the headers before it
                                // reaches outer. A ParserException from the parser is caught below
                                // and reported through notifyError.
                                outer.handleDescribeResponse(new RendererFactory(28, headers, SessionDescriptionParser.parse(data)));
                                break;
                            case 4:
                                // The Public header lists the method codes the server accepts. An
                                // empty list is taken as no restriction, so DESCRIBE is skipped
                                // only when the list is non-empty and lacks code 2.
                                List publicSupportedMethods = ImmutableList.copyOf(RtspParser.parsePublicHeader(headers.get("Public")));
                                if (negotiator.keepAliveTask != null) {
                                    // Media is already playing.
                                    break;
                                }

                                // Unsupported describe.
                                if (!publicSupportedMethods.isEmpty() && !publicSupportedMethods.contains(2)) {
                                    errorCallback.onError(
                                        "DESCRIBE not supported.",
                                        null);
                                    break;
                                }

                                // Attempt DESCRIBE.
                                connectionPool.send(connectionPool.buildRequest(2, negotiator.sessionId, ImmutableMap.of("Accept", "application/sdp"), negotiator.uri));
                                break;
                            case 5:
                                outer.handlePauseResponse();
                                break;
                            case 6:
                                String rangeHeader = headers.get("Range");
                                // Without a Range header, the full range is assumed. Only
                                // npt.startMs is used, converted to microseconds for the listener.
                                NptRange npt =
                                    rangeHeader == null ? NptRange.FULL_RANGE : NptRange.parse(rangeHeader);
                                ImmutableList rtpInfos;
                                try {
                                    String rtpInfoHeader = headers.get("RTP-Info");
                                    if (rtpInfoHeader == null) {
                                        rtpInfos = ImmutableList.of();
                                    } else {
                                        rtpInfos = RtpInfo.parseList(negotiator.uri, rtpInfoHeader);
                                    }
                                } catch (ParserException e) {
                                    // Ignore the exception and will assume no rtpInfo is provided.
                                    rtpInfos = ImmutableList.of();
                                }
                                ImmutableList immutableRtpInfos = ImmutableList.copyOf(rtpInfos);

                                // Playback may start only from state 1, which the method-10 branch
                                // sets after it reads the session header, or from state 2, which
                                // is already playing. Any other state makes checkState throw
                                // IllegalStateException. The catch clauses below do not handle it,
                                // so it leaves run().
                                final int state = negotiator.state;
                                boolean stateValid = true;
                                if (state != 1 && state != 2) {
                                    stateValid = false;
                                }
                                com.google.common.base.Preconditions.checkState(stateValid);
                                negotiator.state = 2;
                                // Only one keep-alive task is created per session. It fires at
                                // half the session timeout, so a 60000 ms timeout posts it after
                                // 30000 ms. The started flag keeps the task from being posted
                                // twice.
                                if (negotiator.keepAliveTask == null) {
                                    long keepAliveIntervalMs = negotiator.sessionTimeoutMs / 2L;
                                    KeepAliveTask keepAliveTask = new KeepAliveTask(negotiator, keepAliveIntervalMs);
                                    negotiator.keepAliveTask = keepAliveTask;
                                    if (!keepAliveTask.started) {
                                        keepAliveTask.started = true;
                                        keepAliveTask.handler.postDelayed(keepAliveTask, keepAliveIntervalMs);
                                    }
                                }
                                // The pending seek position is overwritten before the listener is
                                // told that playback started.
                                negotiator.pendingSeekPositionUs = -9223372036854775807L;
                                negotiator.listener.onPlaybackStarted(Constants.msToUs(npt.startMs), immutableRtpInfos);
                                break;
                            case 10:
                                String sessionHeader = headers.get("Session");
                                String transportHeader = headers.get("Transport");
                                // Both Session and Transport headers are required. If either is
                                // missing, the ParserException thrown below is caught and reported
                                // through notifyError.
                                if (sessionHeader != null && transportHeader != null) {
                                    SessionInfo sessionInfo = RtspParser.parseSessionHeader(sessionHeader);
                                    // State -1 is rejected. Otherwise the session id and timeout
                                    // are stored before continueSetup, and the timeout later sets
                                    // the keep-alive interval.
                                    com.google.common.base.Preconditions.checkState(negotiator.state != -1);
                                    negotiator.state = 1;
                                    negotiator.sessionId = (String) sessionInfo.id;
                                    negotiator.sessionTimeoutMs = sessionInfo.timeoutMs;
                                    negotiator.continueSetup();
                                } else {
                                    throw ParserException.create("Missing mandatory session or transport header", null);
                                }
                                break;
                            default:
                                throw new IllegalStateException();
                        }
                        break;
                    case 301:
                    case 302:
                        // A redirect resets the state to 0 unless it is -1, which is kept. The
                        // address is replaced only when the new uri yields one; otherwise the old
                        // address stays. DESCRIBE is then sent again to the new uri.
                        if (negotiator.state != -1) {
                            negotiator.state = 0;
                        }
                        String location = headers.get("Location");
                        if (location == null) {
                            errorCallback.onError("Redirection without new location.", null);
                        } else {
                            negotiator.uri = Uri.parse(location);
                            ServerAddress rtspAddressPair =
                                    RtspParser.parseAddress(negotiator.uri);
                            if (rtspAddressPair != null) {
                                negotiator.address = rtspAddressPair;
                            }
                            connectionPool.send(connectionPool.buildRequest(2, negotiator.sessionId, ImmutableMap.of("Accept", "application/sdp"), negotiator.uri));
                        }
                        break;
                    case 401:
                        // Authentication is retried once. With no address, or after one attempt, a
                        // 401 becomes an RtspException such as "NAME 401".
                        if (negotiator.address == null || negotiator.authenticationAttempted) {
                            // No address to authenticate against, or authentication was already attempted.
                            RtspSession.notifyError(negotiator, new RtspException(RtspParser.methodName(requestMethod) + " " + responseCode));
                        } else {
                            ImmutableList authenticateHeaders = headers.multimap.get(RtspHeaders.normalizeName("WWW-Authenticate"));
                            if (authenticateHeaders.isEmpty()) {
                                throw ParserException.create("Missing WWW-Authenticate header in a 401 response.", null);
                            }
                            // Each WWW-Authenticate value is parsed in order, and the loop stops
                            // at the first one with scheme 2. If none has scheme 2, the last
                            // value's info remains. For schemes [1, 2, 1], the second value is
                            // kept.
                            for (int i = 0; i < authenticateHeaders.size(); i++) {
                                negotiator.authenticationInfo = RtspParser.parseAuthenticateHeader((String) authenticateHeaders.get(i));
                                if (negotiator.authenticationInfo.scheme == 2) {
                                    break;
                                }
                            }
                            // The last request is sent again, and the attempted flag is set so a
                            // second 401 goes to the error path above.
                            connectionPool.resendLastRequest();
                            negotiator.authenticationAttempted = true;
                        }
                        break;
                    case 400:
                    case 405:
                        // The error text is the method name followed by the status code.
                        errorMessage = RtspParser.methodName(requestMethod) + " " + responseCode;
                        RtspSession.notifyError(negotiator, new RtspException(errorMessage));
                        break;
                    case 461:
                        errorMessage = RtspParser.methodName(requestMethod) + " " + responseCode;
                        // The Transport header of the original request decides the exception type.
                        // A method-10 request without "TCP" yields UnsupportedTransportException,
                        // so callers can tell it apart from other failures.
                        String transport = pendingRequest.headers.get("Transport");
                        if (requestMethod == 10 && !transport.contains("TCP")) {
                            // Unsupported RTP transport.
                            UnsupportedTransportException unsupportedTransportException = new UnsupportedTransportException(errorMessage);
                            RtspSession.notifyError(negotiator, unsupportedTransportException);
                        } else {
                            // Other unsupported failure.
                            RtspSession.notifyError(negotiator, new RtspException(errorMessage));
                        }
                        break;
                    default:
                        // Other unsupported failure.
                        errorMessage = RtspParser.methodName(requestMethod) + " " + responseCode;
                        RtspSession.notifyError(negotiator, new RtspException(errorMessage));
                }
            } catch (ParserException e) {
                RtspSession.notifyError(negotiator, new RtspException(e));
            } catch (IllegalArgumentException e) {
                RtspSession.notifyError(negotiator, new RtspException(e));
            }
        } else {
            // RTSP Request
            Matcher matcher = requestFirstLinePattern.matcher((CharSequence) argumentLines.get(0));
            // Requests are checked against the request-line pattern. The results of parseMethod,
            // Uri.parse and the body join are not kept, and every request gets the same reply.
            com.google.common.base.Preconditions.checkArgument(matcher.matches());
            String method = matcher.group(1);
            RtspParser.parseMethod(method);
            String uriString = matcher.group(2);
            Uri.parse(uriString);
            int endIndex = argumentLines.indexOf("");
            com.google.common.base.Preconditions.checkArgument(endIndex > 0);
            List<String> headerLines = argumentLines.subList(1, endIndex);
            List<String> strs = argumentLines.subList(endIndex + 1, argumentLines.size());
            HeadersBuilder headersBuilder = new HeadersBuilder(14);
            headersBuilder.addLines(headerLines);
            RtspHeaders headers = new RtspHeaders(headersBuilder);
            Joiner.on(RtspParser.LINE_SEPARATOR).join(strs);
            String cseqString = headers.get("CSeq");
            int cseq = Integer.parseInt(cseqString);
            RtspSession channelSession = (RtspSession) connectionPool.second;
            // The reply headers use the session's user agent and session id plus the incoming
            // CSeq, so the server can match the 405 reply to its request.
            HeadersBuilder headersBuilder1 = new HeadersBuilder(channelSession.userAgent, channelSession.sessionId, cseq);
            RtspHeaders failErrorHeaders = new RtspHeaders(headersBuilder1);
            RtspResponse errorResponse = new RtspResponse(405, failErrorHeaders, "");
            RtspHeaders responseHeaders = (RtspHeaders) errorResponse.first;
            int status = errorResponse.number;
            String clientSequence = responseHeaders.get("CSeq");
            // The serialized reply must echo CSeq. If it is missing, checkArgument throws
            // IllegalArgumentException.
            com.google.common.base.Preconditions.checkArgument(clientSequence != null);

            String description;
            // Maps the status code to its reason phrase for the status line. A code not in this
            // table throws IllegalArgumentException.
            switch (status) {
                case 200:
                    description = "OK";
                    break;
                case 400:
                    description = "Bad Request";
                    break;
                case 404:
                    description = "Not Found";
                    break;
                case 405:
                    description = "Method Not Allowed";
                    break;
                case 401:
                    description = "Unauthorized";
                    break;
                case 454:
                    description = "Session Not Found";
                    break;
                case 455:
                    description = "Method Not Valid In This State";
                    break;
                case 456:
                    description = "Header Field Not Valid";
                    break;
                case 457:
                    description = "Invalid Range";
                    break;
                case 461:
                    description = "Unsupported Transport";
                    break;
                case 500:
                    description = "Internal Server Error";
                    break;
                case 505:
                    description = "RTSP Version Not Supported";
                    break;
                case 301:
                    description = "Move Permanently";
                    break;
                case 302:
                    description = "Move Temporarily";
                    break;
                default:
                    throw new IllegalArgumentException();
            }

            // Serializes the reply as a status line, then one "Name: value" line for each value of
            // each header (a header with two values gives two lines), then an empty line, then the
            // body.
            ImmutableList.Builder messageBuilder = ImmutableList.builder();
            String deviceInfo = Constants.DEVICE_INFO;
            Locale locale = Locale.US;
            messageBuilder.add("RTSP/1.0 " + status + " " + description);

            ImmutableListMultimap responseMap = responseHeaders.multimap;
            Iterator iterator = responseMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                ImmutableList values = responseMap.get(key);
                for (int i = 0; i < values.size(); i++) {
                    Object[] header = {key, values.get(i)};
                    messageBuilder.add(String.format(Locale.US, "%s: %s", header));
                }
            }

            messageBuilder.add("");
            messageBuilder.add((String) errorResponse.second);

            ImmutableList lines = messageBuilder.build();
            // The lines are sent through the session's sender.
            channelSession.sender.send(lines);
            // The counter is raised to cseq + 1 if it is lower and is never lowered. For example,
            // 5 with an incoming CSeq of 9 becomes 10.
            connectionPool.number = Math.max(connectionPool.number, cseq + 1);
        }
    }

    /**
     * Runs the task, then, in finally under ImageLoader.LOCK, decrements runningCount and releases
     * the request. A task that throws still frees its slot, so the count stays balanced.
     */
    private void runThenReleaseLock() {
        Runnable task = (Runnable) this.target;
        LoadRequest loadRequest = (LoadRequest) this.argument;
        HashMap requests = ImageLoader.requests;

        try {
            task.run();
        } finally {
            synchronized (ImageLoader.LOCK) {
                --ImageLoader.runningCount;
                ImageLoader.release(loadRequest);
            }
        }
    }

    /**
     * Removes one observer holder under the registry lock. When the last holder leaves, the
     * completer is completed with null before the completer and pending fields are cleared.
     */
    private void detachListener() {
        ListenerRegistry registry = (ListenerRegistry) this.target;
        LifecycleObserverHolder holder = (LifecycleObserverHolder) this.argument;
        synchronized (registry.lock) {
            registry.holders.remove(holder);
            if (registry.holders.isEmpty()) {
                registry.completer.complete(null);
                registry.completer = null;
                registry.pending = null;
            }
        }
    }

    @Override
    public final void run() {
        // Every branch runs inside this try. Any Throwable is rethrown as is through sneakyThrow,
        // without wrapping.
        try {
            switch (this.kind) {
                default: {
                    // The default branch blocks on the surface's termination future. On normal
                    // completion, it decrements the used count and passes both counts on with
                    // "Surface terminated".
                    DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                    String stackTrace = (String) this.argument;
                    try {
                        deferrableSurface.terminationFuture.get();
                        deferrableSurface.printCounts(DeferrableSurface.USED_COUNT.decrementAndGet(), DeferrableSurface.TOTAL_COUNT.get(), "Surface terminated");
                        return;
                    }
                    catch (Exception exception) {
                        A4_2.b("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
                        // The closed flag and use count are read under the surface's lock so the
                        // message shows a consistent pair. The IllegalArgumentException keeps the
                        // failure as its cause.
                        synchronized (deferrableSurface.lock) {
                            Object[] objectArray = new Object[3];
                            objectArray[0] = deferrableSurface;
                            objectArray[1] = deferrableSurface.closed;
                            objectArray[2] = deferrableSurface.useCount;
                            String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", objectArray);
                            throw new IllegalArgumentException(message, exception);
                        }
                    }
                }
                case 28: {
                    // Delivers the provider's current source value to the callback.
                    ResultProvider provider = (ResultProvider) this.target;
                    FutureCallback callback = (FutureCallback) this.argument;
                    Exception failure;
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // The callback receives the provider's current source value; any exception
                        // it caught is passed to onFailure instead.
                        callback.onSuccess(provider.source.value);
                        return;
                    } catch (ExecutionException e) {
                        failure = e;
                    } catch (InterruptedException e) {
                        failure = e;
                    }
                    callback.onFailure(failure);
                    return;
                }
                case 27: {
                    // Kind 27 removes the holder in the argument from its registry.
                    this.detachListener();
                    return;
                }
                case 26: {
                    // Kind 26 attaches the observer to the host's lifecycle. Kind 25 below undoes
                    // this by detaching the observer through the holder's host.
                    LifecycleHost host = (LifecycleHost) this.target;
                    LifecycleObserverAdapter observer = (LifecycleObserverAdapter) this.argument;
                    host.lifecycle().attach(observer);
                    return;
                }
                case 25: {
                    LifecycleObserverHolder holder = (LifecycleObserverHolder) this.target;
                    LifecycleObserver observer = (LifecycleObserver) this.argument;
                    holder.host().lifecycle().detach(observer);
                    return;
                }
                case 24: {
                    // Kind 24 removes, for each key in the argument set, every registry entry with
                    // the same id, all under the registry lock. For example, with entries whose
                    // ids are a, a and b and a key with id a, both a entries go.
                    SetHolder setHolder = (SetHolder) this.target;
                    Set keys = (Set) this.argument;
                    OutputRegistry registry = setHolder.registry;
                    S5_2.a();
                    synchronized (registry.lock) {
                        for (OutputKey key : (Set<OutputKey>) keys) {
                            Iterable registered = registry.entries.keySet();
                            // Matches are collected first and removed afterwards, so the key set
                            // is not changed while it is being iterated.
                            ArrayList matches = new ArrayList<>();
                            for (Object candidate : registered) {
                                if (((OutputKey) candidate).id.equals(key.id)) {
                                    matches.add(candidate);
                                }
                            }
                            int size = matches.size();
                            int i = 0;
                            while (i < size) {
                                Object match = matches.get(i);
                                i++;
                                registry.entries.remove((OutputKey) match);
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    return;
                }
                case 23: {
                    this.runThenReleaseLock();
                    return;
                }
                case 22: {
                    // Kind 22 finishes one load task while holding the queue's monitor, and does
                    // nothing once the queue is shut down.
                    LoadQueue loadQueue = (LoadQueue) this.target;
                    LoadTask loadTask = (LoadTask) this.argument;
                    synchronized (loadQueue) {
                        if (!loadQueue.shutDown) {
                            HashSet completedTasks = loadQueue.completed;
                            // The snapshot is taken before this task is added, so the loop below
                            // notifies only the tasks that had already completed. The current task
                            // is notified once, separately.
                            HashSet hashSet = new HashSet<>(completedTasks);
                            loadQueue.running.remove(loadTask);
                            loadQueue.completed.add(loadTask);
                            LoadResult result = loadTask.result;
                            HeadersBuilder handle;
                            // The result's key is dropped from resultsByKey unless the result's
                            // handle has a pinned owner. A result without a handle, or with a null
                            // key, leaves the map unchanged.
                            if (result == null || (handle = result.handle) == null || !((LoadRequest) handle.owner).isPinned()) {
                                LoadResult current = loadTask.result;
                                if ((current != null ? current.key() : null) != null) {
                                    HashMap resultsByKey = loadQueue.resultsByKey;
                                    LoadResult latest = loadTask.result;
                                    resultsByKey.remove(latest != null ? latest.key() : null);
                                }
                            }
                            loadQueue.notifyTask(loadTask);
                            for (LoadTask other : (HashSet<LoadTask>) hashSet) {
                                loadQueue.notifyTask(other);
                            }
                        }
                    }
                    return;
                }
                case 21: {
                    // Kind 21 delivers a load result in a fixed order: beforeDelivery runs first,
                    // then the result is stored, then onDelivered runs. getClass throws
                    // NullPointerException if the task is null.
                    LoadTask loadTask = (LoadTask) this.target;
                    LoadResult loadResult = (LoadResult) this.argument;
                    loadTask.getClass();
                    loadResult.beforeDelivery.run();
                    loadTask.result = loadResult;
                    loadTask.onDelivered.run();
                    return;
                }
                case 20: {
                    // Kind 20 reports a saved file. It requires both the callback and the results
                    // to be non-null, then notifies with the callback file's absolute path and its
                    // listener.
                    ProcessingPipeline processingPipeline = (ProcessingPipeline) this.target;
                    OutputFileResults outputFileResults = (OutputFileResults) this.argument;
                    SaveCallback saveCallback = processingPipeline.callback;
                    Objects.requireNonNull(saveCallback);
                    Objects.requireNonNull(outputFileResults);
                    FileNotifier.notifySaved(((File) saveCallback.file).getAbsolutePath(), (SaveListener) saveCallback.listener);
                    return;
                }
                case 19: {
                    // Kind 19 reports a processing failure to the pipeline's callback. With no
                    // callback, it throws IllegalStateException.
                    ProcessingPipeline processingPipeline = (ProcessingPipeline) this.target;
                    ProcessingFailure processingFailure = (ProcessingFailure) this.argument;
                    SaveCallback saveCallback = processingPipeline.callback;
                    if (saveCallback == null) {
                        throw new IllegalStateException("One and only one callback is allowed.");
                    }
                    saveCallback.onFailure(processingFailure);
                    return;
                }
                case 18: {
                    ((RequestTracker) this.target).active.remove((RequestState) this.argument);
                    return;
                }
                case 17: {
                    // Kinds 17, 16 and 15 share one rule. An aborted request is skipped. Otherwise
                    // the capture future must be done (else IllegalStateException), the state is
                    // marked done, and a follow-up is posted on the pipeline's executor: kind 19
                    // here.
                    ProcessingRequest request = (ProcessingRequest) this.target;
                    ProcessingFailure failure = (ProcessingFailure) this.argument;
                    A4_2.l("ProcessingRequest", "onProcessFailure: request ID = " + request.requestId, failure);
                    RequestState state = request.state;
                    S5_2.a();
                    if (!state.aborted) {
                        Preconditions.checkState(state.captureFuture.isDone(), "onImageCaptured() must be called before onFinalResult()");
                        state.markDone();
                        S5_2.a();
                        ProcessingPipeline pipeline = state.pipeline;
                        pipeline.executor.execute(new TransformRunnable(19, pipeline, failure));
                    }
                    return;
                }
                case 16: {
                    ProcessingRequest request = (ProcessingRequest) this.target;
                    // A successful file result is handed on as kind 20.
                    OutputFileResults outputFileResults = (OutputFileResults) this.argument;
                    A4_2.d("ProcessingRequest", "onFinalResult(OutputFileResults): request ID = " + request.requestId);
                    RequestState state = request.state;
                    S5_2.a();
                    if (!state.aborted) {
                        Preconditions.checkState(state.captureFuture.isDone(), "onImageCaptured() must be called before onFinalResult()");
                        state.markDone();
                        ProcessingPipeline pipeline = state.pipeline;
                        pipeline.executor.execute(new TransformRunnable(20, pipeline, outputFileResults));
                    }
                    return;
                }
                case 15: {
                    ProcessingRequest request = (ProcessingRequest) this.target;
                    AutoCloseable image = (Image) this.argument;
                    A4_2.d("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + request.requestId);
                    RequestState state = request.state;
                    S5_2.a();
                    // An aborted request closes the image here because no follow-up takes it.
                    // Otherwise the image goes to PipelineTask with mode 2.
                    if (state.aborted) {
                        image.close();
                    } else {
                        Preconditions.checkState(state.captureFuture.isDone(), "onImageCaptured() must be called before onFinalResult()");
                        state.markDone();
                        ProcessingPipeline pipeline = state.pipeline;
                        pipeline.executor.execute(new PipelineTask(pipeline, image, 2));
                    }
                    return;
                }
                case 14: {
                    // A postview bitmap needs no completed capture and does not mark the state
                    // done. It is posted with PipelineTask mode 0 unless the request was aborted.
                    ProcessingRequest request = (ProcessingRequest) this.target;
                    Bitmap bitmap = (Bitmap) this.argument;
                    A4_2.d("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + request.requestId);
                    RequestState state = request.state;
                    S5_2.a();
                    if (!state.aborted) {
                        ProcessingPipeline pipeline = state.pipeline;
                        pipeline.executor.execute(new PipelineTask(pipeline, bitmap, 0));
                    }
                    return;
                }
                case 13: {
                    // Kind 13 writes the whole byte array to the writer's stream in one call.
                    ByteWriter byteWriter = (ByteWriter) this.target;
                    byte[] byArray = (byte[]) this.argument;

                    try {
                        byteWriter.outputStream.write(byArray);
                    } catch (Exception e) {
                        // Write failures are ignored here.
                    }
                    return;
                }
                case 12: {
                    this.handleRtspResponse();
                    return;
                }
                case 11: {
                    // Kind 11 polls transcode progress. It acts only while this session is still
                    // the controller's pending one; otherwise it returns without reposting, which
                    // ends the polling loop.
                    ClosableImageReader controller = (ClosableImageReader) this.target;
                    Session session = (Session) this.argument;
                    DelegatingAdapter handlerHolder = (DelegatingAdapter) controller.lock;
                    if ((Session) controller.pendingCallback != session) {
                        return;
                    }

                    PlayerHost progressSource = session.controller;
                    Double progress = null;
                    if (progressSource != null) {
                        try {
                            // Progress counts only when the connection reports state 2. It is then
                            // percent / 100, so 45 becomes 0.45; any other state leaves progress
                            // null.
                            ConnectionState connectionState = (ConnectionState) progressSource.secondary;
                            ProgressHolder progressHolder = (ProgressHolder) progressSource.primary;
                            progress = connectionState.getProgressState(progressHolder) == 2 ? Double.valueOf(progressHolder.percent / 100.0) : null;
                        } catch (Throwable ignored) {
                            // A failed progress query is treated as no progress.
                        }
                    }

                    if (progress != null) {
                        ProgressState progressState = session.throttle;
                        long nowMillis = SystemClock.elapsedRealtime();

                        Double progressValue = null;
                        // NaN is dropped, and other values are clamped to [0, 1].
                        if (!Double.isNaN(progress.doubleValue())) {
                            double value = progress.doubleValue();
                            double clamped;
                            if (value < 0.0) {
                                clamped = 0.0;
                            } else if (value > 1.0) {
                                clamped = 1.0;
                            } else {
                                clamped = value;
                            }

                            boolean shouldEmit;
                            // A value is emitted only if it is below 1.0 and above the last
                            // emitted value, and either no value has been emitted yet
                            // (Long.MIN_VALUE) or at least 250 ms have passed. For example, after
                            // 0.40 at 1000 ms, 0.45 at 1200 ms is held back, but at 1300 ms it is
                            // emitted.
                            if (clamped >= 1.0) {
                                shouldEmit = false;
                            } else if (clamped <= progressState.lastProgress) {
                                shouldEmit = false;
                            } else {
                                long lastEmittedAtMillis = progressState.lastEmitMillis;
                                boolean isFirst = lastEmittedAtMillis == Long.MIN_VALUE;
                                boolean isThrottled = !isFirst && nowMillis - lastEmittedAtMillis < 250L;
                                shouldEmit = !isThrottled;
                            }

                            if (shouldEmit) {
                                // Time and value are stored only when emitting. A held-back value
                                // therefore does not move the baseline for later comparisons.
                                progressState.lastEmitMillis = nowMillis;
                                progressState.lastProgress = clamped;
                                progressValue = clamped;
                            } else {
                                progressValue = null;
                            }
                        }

                        if (progressValue != null) {
                            double normalized = progressValue.doubleValue();
                            CallbackAdapter monitor = (CallbackAdapter) controller.config;
                            String jobId = session.config.jobId;
                            VideoTranscodePlugin plugin =
                                (VideoTranscodePlugin) monitor.target;
                            // The event carries jobId and progress and is sent only when the
                            // plugin is set.
                            if (plugin != null) {
                                Object progress2 = normalized;
                                Pair[] pairs = new Pair[] {
                                    new Pair("jobId", jobId),
                                    new Pair("progress", progress2)
                                };
                                plugin.sendEvent(MapsKt.mapOf(pairs));
                            }
                        }
                    }

                    // The next poll is posted after 250 ms whether or not progress was emitted,
                    // which keeps the loop running until the session changes.
                    TransformRunnable pollRunnable = session.progressPoll;
                    ((Handler) handlerHolder.target).postDelayed(pollRunnable, 250L);
                    return;
                }
                case 10: {
                    // Kind 10 reads the AVC codec list, using an empty list if any Throwable
                    // occurs. It then posts a PostedTask with mode 8 to the controller's handler,
                    // so the result is delivered on that handler's thread.
                    ClosableImageReader controller = (ClosableImageReader) this.target;
                    CallbackTarget resultTarget = (CallbackTarget) this.argument;
                    Object result;
                    try {
                        result = CodecCapabilityReader.INSTANCE.getAvcCodecInfos();
                    }
                    catch (Throwable throwable) {
                        result = ResultKt.createFailure(throwable);
                    }
                    EmptyList emptyList = EmptyList.INSTANCE;
                    List list = (List) ((result instanceof Result.Failure) ? emptyList : result);
                    DelegatingAdapter handlerHolder = (DelegatingAdapter) controller.lock;
                    PostedTask postedTask = new PostedTask(controller, list, resultTarget, 8);
                    ((Handler) handlerHolder.target).post(postedTask);
                    return;
                }
                case 9: {
                    // Kind 9 returns the value over the method channel. An OutOfMemoryError during
                    // delivery becomes an "out_of_memory" error reply.
                    MethodChannel.Result eventSink = ((FilePicker) this.target).result;
                    Object value = this.argument;
                    try {
                        eventSink.success(value);
                    }
                    catch (OutOfMemoryError outOfMemoryError) {
                        eventSink.error("out_of_memory", "Selected files are too large to load into memory.", null);
                    }
                    return;
                }
                case 8: {
                    ((FileSaveCallback) this.target).onError("Error while saving file", ((IOException) this.argument).getMessage());
                    return;
                }
                case 7: {
                    ((FileSaveCallback) this.target).onSaved(((Uri) this.argument).getPath());
                    return;
                }
                case 6: {
                    // Kind 6 builds the argument's lines and appends them to the connection's
                    // response builder. Each override is applied only when it is non-null, and the
                    // pending field is cleared before the connection stage is checked.
                    MuxerListener muxerListener = (MuxerListener) this.target;
                    ImmutableList.Builder messageBuilder = (ImmutableList.Builder) this.argument;
                    ValueHolder stateHolder = muxerListener.stateHolder;
                    ImmutableList ccsResponse = messageBuilder.build();
                    PlayerHost overrides = muxerListener.overrides;
                    String firstOverride = (String) overrides.primary;
                    String secondOverride = (String) overrides.secondary;
                    ConnectionState connectionState = (ConnectionState) stateHolder.value;
                    ResponseBuilder responseBuilder = connectionState.responseBuilder;
                    ((ImmutableList.Builder) responseBuilder.lines).addAll(ccsResponse);
                    if (firstOverride != null) {
                        responseBuilder.primaryValue = firstOverride;
                    }
                    if (secondOverride != null) {
                        responseBuilder.secondaryValue = secondOverride;
                    }
                    connectionState.pending = null;
                    switch (connectionState.stage) {
                        // Stages without their own case advance directly. Stage 6 first sets the
                        // response mode to 1.
                        default: {
                            ConnectionState.advance(connectionState);
                            return;
                        }
                        case 6: {
                            responseBuilder.mode = 1;
                            ConnectionState.advance(connectionState);
                            return;
                        }
                        case 5: {
                            connectionState.stage = 6;
                            StreamPlan plan = connectionState.plan;
                            StreamEntry firstEntry = (StreamEntry) ((StreamGroup) plan.groups.get(0)).entries.get(0);
                            throw null;
                        }
                        case 3: {
                            connectionState.stage = 4;
                            throw null;
                        }
                        case 2: {
                            connectionState.driver = null;
                            connectionState.stage = 3;
                            long defaultInterval = StreamDriver.defaultInterval;
                            throw null;
                        }
                        case 1: {
                            // Stage 1 moves to stage 2 and rebuilds the plan with every group
                            // typed as 2. Entries are copied as they are, except the first entry
                            // of each group, whose start position is recomputed.
                            connectionState.stage = 2;
                            StreamPlan plan = connectionState.plan;
                            Integer groupType = 2;
                            ImmutableSet groupTypes = ImmutableSet.of(groupType);
                            StreamPlan rebuiltPlan = plan.buildUpon();
                            ImmutableList groups = plan.groups;
                            ArrayList<StreamGroup> updatedGroups = new ArrayList<>();
                            for (int i = 0; i < groups.size(); ++i) {
                                ImmutableList entries = ((StreamGroup) groups.get(i)).entries;
                                ArrayList<StreamEntry> updatedEntries = new ArrayList<>();
                                for (int i2 = 0; i2 < entries.size(); ++i2) {
                                    StreamEntry streamEntry = (StreamEntry) entries.get(i2);
                                    StreamHeader streamHeader = streamEntry.buildUpon();
                                    TimeSource timeSource = streamEntry.source;
                                    if (i2 == 0) {
                                        TimeBuilder timeBuilder = timeSource.timing.buildUpon();
                                        long baseStart = timeSource.timing.startPosition;
                                        long presentationTimeUs = Constants.msToUs(Constants.usToMs(0L) + baseStart);
                                        // The recomputed start must not be negative, or
                                        // checkArgument throws IllegalArgumentException.
                                        com.google.common.base.Preconditions.checkArgument(presentationTimeUs >= 0L);
                                        timeBuilder.startPosition = presentationTimeUs;
                                        TimeSpec timeSpec = new TimeSpec(timeBuilder);
                                        TimeRequest timeRequest = timeSource.buildUpon();
                                        timeRequest.timing = timeSpec.build();
                                        streamHeader.source = timeRequest.build();
                                    }
                                    updatedEntries.add(new StreamEntry(streamHeader));
                                }
                                RendererFactory groupBuilder = new RendererFactory(groupTypes);
                                ((ImmutableList.Builder) groupBuilder.first).addAll(updatedEntries);
                                updatedGroups.add(new StreamGroup(groupBuilder));
                            }
                            rebuiltPlan.setGroups(updatedGroups);
                            rebuiltPlan.build();
                            StreamDriver driver = connectionState.driver;
                            // The driver must be in status 1, or checkState throws
                            // IllegalStateException. It then moves to status 2.
                            com.google.common.base.Preconditions.checkState(driver.status == 1);
                            driver.status = 2;
                            throw null;
                        }
                    }
                }
                case 5: {
                    ((BitmapSink) this.target).accept((Bitmap) this.argument);
                    return;
                }
                case 4: {
                    // Kind 4 dispatches an IndexedTask for this connection and pending result,
                    // with -1 as the index.
                    ConnectionHolder connectionHolder = (ConnectionHolder) this.target;
                    PendingResult pendingResult = (PendingResult) this.argument;
                    ((EventDispatcher) connectionHolder.dispatcher).dispatch(-1, new IndexedTask(connectionHolder, pendingResult));
                    return;
                }
                case 3: {
                    // Kind 3 processes the request with the processor's config and stores the
                    // result in current.
                    TaskProcessor taskProcessor = (TaskProcessor) this.target;
                    RendererFactory request = (RendererFactory) this.argument;
                    taskProcessor.current.set(taskProcessor.process(request, taskProcessor.config, 0));
                    return;
                }
                case 2: {
                    // Kind 2 prepares the controller, then flushes the tasks and runs the next
                    // runnable on this thread while holding the tasks lock. As a result, the flush
                    // always happens before next runs.
                    ExecutorTask executorTask = (ExecutorTask) this.target;
                    TransformRunnable next = (TransformRunnable) this.argument;
                    ((TaskController) executorTask.controller).prepare();
                    Tasks tasks = (Tasks) executorTask.tasks;
                    synchronized (tasks.lock) {
                        tasks.flush();
                        next.run();
                    }
                    return;
                }
                case 1: {
                    ((EventConsumer) this.target).consume((Event) this.argument);
                    return;
                }
                case 0: {
                    // Kind 0 passes the callback to the image listener. getClass throws
                    // NullPointerException first if the callback is null.
                    DeferredCallback deferredCallback = (DeferredCallback) this.target;
                    ImageListener imageListener = (ImageListener) this.argument;
                    deferredCallback.getClass();
                    imageListener.handle(deferredCallback);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a kind-13 write of the given bytes to the writer. The list parameter is not stored.
     */
    public TransformRunnable(ByteWriter byteWriter, byte[] bytes, List list) {
        this.kind = 13;
        this.target = byteWriter;
        this.argument = bytes;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The unchecked cast lets the caller write "throw
        // sneakyThrow(...)" so that checked throwables leave run() unchanged.
        throw (T) thrown;
    }
}
