// Stand-in for Flutter's TextureRegistry.SurfaceProducer.Callback under its obfuscated name: k is onSurfaceCleanup, s onSurfaceAvailable.
package io.flutter.view;

public interface E_2 extends TextureRegistry.SurfaceProducer.Callback {
    void k();

    void s();

    @Override
    default void onSurfaceAvailable() {
        s();
    }

    @Override
    default void onSurfaceCleanup() {
        k();
    }
}
