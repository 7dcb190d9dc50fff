// Stand-in for ML Kit's face detector (com.google.mlkit.vision.face.FaceDetector): no served package
// detects faces, so it reads the image and finds none.
package com.google.mlkit.vision.face;

import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector {
    public List<Face> process(String imagePath) throws IOException {
        if (!new java.io.File(imagePath).isFile() || BitmapFactory.decodeFile(imagePath) == null) {
            throw new FileNotFoundException(imagePath);
        }
        return new ArrayList<>();
    }
}
