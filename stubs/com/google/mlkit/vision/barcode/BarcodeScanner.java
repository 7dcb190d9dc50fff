// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit.vision.barcode).
package com.google.mlkit.vision.barcode;

public interface BarcodeScanner extends java.io.Closeable {
    @Override
    void close();
}
