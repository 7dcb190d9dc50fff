// Stand-in for ML Kit's face detector (com.google.mlkit.vision.face.FaceDetector): no served package
// detects faces, so it reads the image and reports the faces that the run set up for it (see sees),
// as a phone's detector would find them; an image with nothing set up has none.
package com.google.mlkit.vision.face;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FaceDetector {
    private static final Map<String, List<Face>> seen = new ConcurrentHashMap<>();

    /** Sets up the faces that the detector finds in the image at imagePath. */
    public static void sees(String imagePath, List<Face> faces) {
        seen.put(new File(imagePath).getAbsolutePath(), faces);
    }

    /**
     * Takes a path and returns the list directly, where ML Kit's process takes an InputImage and
     * returns a Task.
     */
    public List<Face> process(String imagePath) throws IOException {
        if (!new File(imagePath).isFile() || BitmapFactory.decodeFile(imagePath) == null) {
            throw new FileNotFoundException(imagePath);
        }
        return new ArrayList<>(seen.getOrDefault(new File(imagePath).getAbsolutePath(), List.of()));
    }
}
