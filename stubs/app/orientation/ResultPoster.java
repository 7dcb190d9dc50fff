// Stand-in for mobile_scanner's main-thread result lambdas (app.orientation.ResultPoster), a
// merged class: kind 2 answers analyzeImage with {"name": "barcode", "data": barcodes}; kind 3
// answers it with the barcode error and the exception's message.
package app.orientation;

import barcode.BarcodeResult;

import io.flutter.plugin.common.MethodChannel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultPoster implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public ResultPoster(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 2) {
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("name", "barcode");
            event.put("data", ((BarcodeResult) second).barcodes);
            ((MethodChannel.Result) first).success(event);
        } else {
            ((MethodChannel.Result) second).error("MOBILE_SCANNER_BARCODE_ERROR", ((Exception) first).getMessage(), null);
        }
    }
}
