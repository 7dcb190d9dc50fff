// Stand-in for ML Kit's text recognizer (com.google.mlkit.vision.text.TextRecognizer): no served
// package recognizes text, so it reads the image and reports the text that the run set up for it
// (see sees), as a phone's recognizer would find it; an image with nothing set up has no text.
package com.google.mlkit.vision.text;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TextRecognizer {
    private static final Map<String, Text> seen = new ConcurrentHashMap<>();

    /** Sets up the text that the recognizer finds in the image at imagePath. */
    public static void sees(String imagePath, Text text) {
        seen.put(new File(imagePath).getAbsolutePath(), text);
    }

    /**
     * Takes a file path and answers at once. ML Kit's process instead takes an InputImage and
     * returns a Task<Text>.
     */
    public Text process(String imagePath) throws IOException {
        if (!new File(imagePath).isFile() || BitmapFactory.decodeFile(imagePath) == null) {
            throw new FileNotFoundException(imagePath);
        }
        return seen.getOrDefault(new File(imagePath).getAbsolutePath(), new Text("", new ArrayList<>()));
    }
}
