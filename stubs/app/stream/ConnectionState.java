// Stand-in for Media3's Transformer (androidx.media3.transformer.Transformer) under the name the
// tree casts it to. Its export copies the source file to the output path in steps, paced like an
// encoder so that progress rises while it runs, then calls the listener on the looper that built
// it: onCompleted, or onError when the source can't be read; cancel stops it without a callback.
// The fields at the end belong to the fragment merged into this name (TransformRunnable kind 6).
package app.stream;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.transformer.Composition;
import androidx.media3.transformer.DefaultEncoderFactory;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ExportResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ConnectionState {
    public static final int PROGRESS_STATE_NOT_STARTED = 0;
    public static final int PROGRESS_STATE_AVAILABLE = 2;
    private static final int STEPS = 20;
    private static final long STEP_MILLIS = 40;

    public interface Listener {
        void onCompleted(Composition composition, ExportResult exportResult);

        void onError(Composition composition, ExportResult exportResult, ExportException exportException);
    }

    public static final class Builder {
        private final Looper looper;
        private String videoMimeType;
        private String audioMimeType;
        private DefaultEncoderFactory encoderFactory;
        private boolean portraitEncodingEnabled;
        private Listener listener;

        public Builder(Context context) {
            this.looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        }

        public Builder setVideoMimeType(String mimeType) {
            this.videoMimeType = mimeType;
            return this;
        }

        public Builder setAudioMimeType(String mimeType) {
            this.audioMimeType = mimeType;
            return this;
        }

        public Builder setEncoderFactory(DefaultEncoderFactory encoderFactory) {
            this.encoderFactory = encoderFactory;
            return this;
        }

        public Builder setPortraitEncodingEnabled(boolean enabled) {
            this.portraitEncodingEnabled = enabled;
            return this;
        }

        /**
         * Keeps only the last listener given; Media3's Transformer adds each to a set and calls
         * all of them.
         */
        public Builder addListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public ConnectionState build() {
            return new ConnectionState(this);
        }
    }

    // The merged fragment's state (TransformRunnable kind 6).
    public app.response.ResponseBuilder responseBuilder = new app.response.ResponseBuilder();
    public Object pending;
    public int stage;
    public StreamPlan plan = new StreamPlan();
    public StreamDriver driver;

    public static void advance(ConnectionState state) {
        state.stage++;
    }

    public final String videoMimeType;
    public final String audioMimeType;
    public final DefaultEncoderFactory encoderFactory;
    public final boolean portraitEncodingEnabled;
    private final Listener listener;
    private final Handler handler;
    private volatile Thread exportThread;
    private volatile int percent;

    private ConnectionState(Builder builder) {
        this.videoMimeType = builder.videoMimeType;
        this.audioMimeType = builder.audioMimeType;
        this.encoderFactory = builder.encoderFactory;
        this.portraitEncodingEnabled = builder.portraitEncodingEnabled;
        this.listener = builder.listener;
        this.handler = new Handler(builder.looper);
    }

    /**
     * No check that this runs on the builder's looper thread, which Transformer enforces by
     * throwing.
     */
    public void start(Composition composition, String path) {
        if (exportThread != null) {
            throw new IllegalStateException("There is already an export in progress.");
        }
        // Only the first item of the first sequence is read; Transformer exports every item and
        // sequence of the composition.
        String source = composition.sequences.get(0).editedMediaItems.get(0).mediaItem.uri;
        percent = 0;
        Thread thread = new Thread(() -> export(composition, source, path), "Transformer");
        exportThread = thread;
        thread.start();
    }

    /**
     * Copies bytes unchanged instead of decoding and encoding, so the MIME types, encoder factory
     * and portrait setting stored above have no effect on the output.
     */
    private void export(Composition composition, String source, String path) {
        Thread self = Thread.currentThread();
        File input = new File(source);
        try (FileInputStream in = new FileInputStream(input); FileOutputStream out = new FileOutputStream(path)) {
            long total = input.length();
            byte[] buffer = new byte[(int) Math.max(1, (total + STEPS - 1) / STEPS)];
            long done = 0;
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
                done += read;
                percent = (int) (done * 100 / total);
                Thread.sleep(STEP_MILLIS);
            }
        } catch (InterruptedException e) {
            return;
        } catch (IOException e) {
            int code = e instanceof FileNotFoundException && !input.canRead() ? ExportException.ERROR_CODE_IO_FILE_NOT_FOUND : ExportException.ERROR_CODE_IO_UNSPECIFIED;
            ExportException error = new ExportException("Asset loader error", e, code);
            handler.post(() -> {
                if (exportThread == self) {
                    exportThread = null;
                    listener.onError(composition, new ExportResult(0), error);
                }
            });
            return;
        }
        long size = new File(path).length();
        handler.post(() -> {
            if (exportThread == self) {
                exportThread = null;
                listener.onCompleted(composition, new ExportResult(size));
            }
        });
    }

    /** PROGRESS_STATE_AVAILABLE with the percent while an export runs, else NOT_STARTED. */
    public int getProgressState(ProgressHolder progressHolder) {
        if (exportThread == null) {
            return PROGRESS_STATE_NOT_STARTED;
        }
        progressHolder.percent = percent;
        return PROGRESS_STATE_AVAILABLE;
    }

    /** Stops the export; no listener call follows. */
    public void cancel() {
        Thread thread = exportThread;
        exportThread = null;
        if (thread != null) {
            thread.interrupt();
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
