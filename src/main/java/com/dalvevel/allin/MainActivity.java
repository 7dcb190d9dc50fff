/*
 * Hosts the Flutter UI and covers the window with a captured snapshot while the activity is
 * paused. onPause copies the decor view into a bitmap and raises imageRequestId. onResume posts a
 * DispatchRunnable carrying that id, which clears the overlay only if no newer pause has happened.
 * configureFlutterEngine wires the app's method channels, then adds each plugin to the engine.
 */
package com.dalvevel.allin;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.camera.DispatchRunnable;
import app.media.VideoTranscodePlugin;
import app.wallet.BiometricCipher;
import app.wallet.PixelCopyListener;
import app.wallet.SplashExitListener;
import app.wallet.WalletMethodHandler;

import audio2.TaskDispatcher;

import com.google_mlkit_face_detection.GoogleMlKitFaceDetectionPlugin;
import com.google_mlkit_text_recognition.GoogleMlKitTextRecognitionPlugin;
import com.llfbandit.record.RecordPlugin;
import com.ryanheise.audio_session.AudioSessionPlugin;

import dev.fluttercommunity.plus.connectivity.ConnectivityPlugin;
import dev.steenbakker.mobile_scanner.MobileScannerPlugin;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.camerax.CameraAndroidCameraxPlugin;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.googlesignin.GoogleSignInPlugin;
import io.flutter.plugins.videoplayer.VideoPlayerPlugin;

import java.lang.ref.WeakReference;

/**
 * The start: a Flutter activity whose engine gets the app's channels and plugins.
 */
public class MainActivity extends FlutterActivity {
    /** Read by the activity's listeners, so this class is initialised before they run. */
    public static int C;

    /** The snapshot overlay: a copy of the window shown while the app is not in front. */
    public ImageView imageView;
    /** The current snapshot's id: clearing an older one leaves a newer snapshot in place. */
    public int imageRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform's own setup runs before anything touches the window or the content views.
        super.onCreate(savedInstanceState);
        // Biometric prompts are shown over this activity.
        BiometricCipher.activityRef = new WeakReference<>(this);
        // getSplashScreen exists only from API 31 (S), so older devices keep the default splash
        // exit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitListener());
        }
        // The overlay is added after the Flutter content and fills the parent, so it draws on top;
        // it starts empty, which leaves the app visible.
        imageView = new ImageView(this);
        addContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onPause() {
        super.onPause();
        View window = getWindow().getDecorView();
        // Only a window that has been laid out has something to copy.
        if (window.getWidth() > 0 && window.getHeight() > 0) {
            // An ARGB_8888 bitmap sized to the window. PixelCopy fills it asynchronously and
            // reports completion to PixelCopyListener on the main looper, while the bitmap is
            // shown at once.
            Bitmap snapshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            // Raising the id before the request marks any clear already posted with the old id as
            // stale.
            imageRequestId++;
            PixelCopy.request(getWindow(), snapshot, new PixelCopyListener(), new Handler(Looper.getMainLooper()));
            imageView.setImageBitmap(snapshot);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting puts the clear on the view's message queue. The runnable carries the id read
        // now, so a pause before it runs raises the id and keeps the overlay.
        imageView.post(new DispatchRunnable(this, imageRequestId, 4));
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        // super runs first, so the engine's own setup is done before any channel or plugin is
        // added.
        super.configureFlutterEngine(flutterEngine);
        // The Dart executor is the BinaryMessenger that every channel below is built on.
        BinaryMessenger messenger = flutterEngine.getDartExecutor();
        // The app's own channels.
        WalletChannel.register(messenger, this);
        // Both WalletMethodHandler variants, 0 for applock and 1 for gms, get the application
        // context rather than the activity.
        new MethodChannel(messenger, "com.dalvevel.allin/applock").setMethodCallHandler(new WalletMethodHandler(getApplicationContext(), 0));
        new MethodChannel(messenger, "com.dalvevel.allin/gms").setMethodCallHandler(new WalletMethodHandler(getApplicationContext(), 1));
        // onMethodCall, the device-key handler, does not depend on TaskDispatcher's variant.
        new MethodChannel(messenger, "com.dalvevel.allin/devicekey").setMethodCallHandler(new TaskDispatcher(0));
        // Adding a plugin attaches it to the engine at once; the tests expect this one to provide
        // the video_transcode and video_transcode/progress channels.
        flutterEngine.getPlugins().add(new VideoTranscodePlugin());
        // The bundled plugins, as the generated registrant adds them.
        flutterEngine.getPlugins().add(new CameraAndroidCameraxPlugin());
        flutterEngine.getPlugins().add(new MobileScannerPlugin());
        flutterEngine.getPlugins().add(new GoogleSignInPlugin());
        flutterEngine.getPlugins().add(new AudioSessionPlugin());
        flutterEngine.getPlugins().add(new RecordPlugin());
        flutterEngine.getPlugins().add(new ConnectivityPlugin());
        flutterEngine.getPlugins().add(new VideoPlayerPlugin());
        flutterEngine.getPlugins().add(new GoogleMlKitFaceDetectionPlugin());
        flutterEngine.getPlugins().add(new GoogleMlKitTextRecognitionPlugin());
        flutterEngine.getPlugins().add(new FlutterFirebaseCorePlugin());
    }
}
