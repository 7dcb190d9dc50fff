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
import app.wallet.PixelCopyListener;
import app.wallet.SplashExitListener;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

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
        super.onCreate(savedInstanceState);
        // Biometric prompts are shown over this activity.
        app.wallet.BiometricCipher.activityRef = new java.lang.ref.WeakReference<>(this);
        if (Build.VERSION.SDK_INT >= 31) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitListener());
        }
        imageView = new ImageView(this);
        addContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onPause() {
        super.onPause();
        View window = getWindow().getDecorView();
        // Only a window that has been laid out has something to copy.
        if (window.getWidth() > 0 && window.getHeight() > 0) {
            Bitmap snapshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            imageRequestId++;
            PixelCopy.request(getWindow(), snapshot, new PixelCopyListener(), new Handler(Looper.getMainLooper()));
            imageView.setImageBitmap(snapshot);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        imageView.post(new DispatchRunnable(this, imageRequestId, 4));
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        flutterEngine.getPlugins().add(new io.flutter.plugins.camerax.CameraAndroidCameraxPlugin());
        flutterEngine.getPlugins().add(new dev.steenbakker.mobile_scanner.MobileScannerPlugin());
        flutterEngine.getPlugins().add(new io.flutter.plugins.googlesignin.GoogleSignInPlugin());
        flutterEngine.getPlugins().add(new com.ryanheise.audio_session.AudioSessionPlugin());
        flutterEngine.getPlugins().add(new com.llfbandit.record.RecordPlugin());
        flutterEngine.getPlugins().add(new dev.fluttercommunity.plus.connectivity.ConnectivityPlugin());
        flutterEngine.getPlugins().add(new io.flutter.plugins.videoplayer.VideoPlayerPlugin());
        flutterEngine.getPlugins().add(new com.google_mlkit_face_detection.GoogleMlKitFaceDetectionPlugin());
        flutterEngine.getPlugins().add(new com.google_mlkit_text_recognition.GoogleMlKitTextRecognitionPlugin());
        // The app's device key; onMethodCall does not depend on TaskDispatcher's variant.
        new io.flutter.plugin.common.MethodChannel(flutterEngine.getDartExecutor(), "com.dalvevel.allin/devicekey")
                .setMethodCallHandler(new audio2.TaskDispatcher(0));
        WalletChannel.register(flutterEngine.getDartExecutor(), this);
        new io.flutter.plugin.common.MethodChannel(flutterEngine.getDartExecutor(), "com.dalvevel.allin/applock").setMethodCallHandler(new app.wallet.WalletMethodHandler(getApplicationContext(), 0));
        new io.flutter.plugin.common.MethodChannel(flutterEngine.getDartExecutor(), "com.dalvevel.allin/gms").setMethodCallHandler(new app.wallet.WalletMethodHandler(getApplicationContext(), 1));
        flutterEngine.getPlugins().add(new io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin());
        flutterEngine.getPlugins().add(new app.media.VideoTranscodePlugin());
        // registrations: add above
    }
}
