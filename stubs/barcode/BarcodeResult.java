// Stand-in for mobile_scanner's analyze-image result: the barcodes found, each as the plugin's map.
package barcode;

import java.util.List;
import java.util.Map;

public final class BarcodeResult {
    public final List<Map<String, Object>> barcodes;

    public BarcodeResult(List<Map<String, Object>> barcodes) {
        this.barcodes = barcodes;
    }
}
