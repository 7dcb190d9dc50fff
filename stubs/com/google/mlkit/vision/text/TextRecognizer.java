// Stand-in for ML Kit's text recognizer (com.google.mlkit.vision.text.TextRecognizer): no served
// package recognizes text, so it reads the image and recognizes none.
package com.google.mlkit.vision.text;

import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class TextRecognizer {
    public Text process(String imagePath) throws IOException {
        if (!new java.io.File(imagePath).isFile() || BitmapFactory.decodeFile(imagePath) == null) {
            throw new FileNotFoundException(imagePath);
        }
        return new Text("", new ArrayList<>());
    }
}
