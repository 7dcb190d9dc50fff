// Stand-in for ML Kit's barcode scanner (com.google.mlkit.vision.barcode.BarcodeScanner) as
// mobile_scanner uses it on an image file: hands on to ZXing, which decodes the barcodes for real.
// Formats are ML Kit's values (QR code 256, ...); each barcode is mobile_scanner's map of it.
package barcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.MultiFormatReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanner {
    private static final BarcodeFormat[] ZXING = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};
    private final List<BarcodeFormat> formats = new ArrayList<>();

    /** The ML Kit formats to look for; none (or 0, all formats) looks for every format. */
    public BarcodeScanner(List<Integer> mlKitFormats) {
        if (mlKitFormats != null) {
            for (int format : mlKitFormats) {
                for (int bit = 0; bit < ZXING.length; bit++) {
                    if ((format & (1 << bit)) != 0) {
                        formats.add(ZXING[bit]);
                    }
                }
            }
        }
    }

    /** The barcodes in the image file, in ZXing's order; none found gives an empty list. */
    public List<Map<String, Object>> process(String path) throws IOException {
        if (!new java.io.File(path).isFile()) {
            throw new java.io.FileNotFoundException(path + ": open failed: ENOENT (No such file or directory)");
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("Could not decode image: " + path);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (!formats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        List<Map<String, Object>> barcodes = new ArrayList<>();
        try {
            Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            for (Result result : results) {
                barcodes.add(data(result));
            }
        } catch (NotFoundException e) {
            // No barcode in the image.
        }
        return barcodes;
    }

    private static Map<String, Object> data(Result result) {
        List<Map<String, Object>> corners = new ArrayList<>();
        // ZXing's result points are finder-pattern centres or line ends, such as two for a 1D code
        // and three or four for a QR code, not the four corners ML Kit gives.
        for (ResultPoint point : result.getResultPoints()) {
            Map<String, Object> corner = new LinkedHashMap<>();
            corner.put("x", (double) point.getX());
            corner.put("y", (double) point.getY());
            corners.add(corner);
        }
        int format = -1;
        for (int bit = 0; bit < ZXING.length; bit++) {
            if (ZXING[bit] == result.getBarcodeFormat()) {
                format = 1 << bit;
            }
        }
        Map<String, Object> barcode = new LinkedHashMap<>();
        barcode.put("corners", corners);
        barcode.put("format", format);
        barcode.put("rawBytes", result.getRawBytes());
        barcode.put("rawValue", result.getText());
        // ML Kit may shorten or reformat displayValue for reading, so it can differ from rawValue;
        // here both are always the decoded text.
        barcode.put("displayValue", result.getText());
        return barcode;
    }
}
