// Stand-in for ML Kit's recognized text (com.google.mlkit.vision.text.Text) and its blocks, lines,
// elements and symbols, with the getters the result mapper reads. One plain holder, Part, stands for
// a part at every level; the recognizer stand-in reports the parts that the run set up for an image.
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    public Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public interface TextBase {
        String getText();

        Rect getBoundingBox();

        Point[] getCornerPoints();

        String getRecognizedLanguage();

        float getConfidence();

        float getAngle();
    }

    public interface TextBlock extends TextBase {
        List<Line> getLines();
    }

    public interface Line extends TextBase {
        List<Element> getElements();
    }

    public interface Element extends TextBase {
        List<Symbol> getSymbols();
    }

    public interface Symbol extends TextBase {
    }

    /** A recognized part at any level, with the parts one level down (none for a symbol). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class Part implements TextBlock, Line, Element, Symbol {
        private final String text;
        private final Rect boundingBox;
        private final Point[] cornerPoints;
        private final String recognizedLanguage;
        private final float confidence;
        private final float angle;
        private final List<Part> parts;

        public Part(String text, Rect boundingBox, Point[] cornerPoints, String recognizedLanguage, float confidence, float angle, List<Part> parts) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.cornerPoints = cornerPoints;
            this.recognizedLanguage = recognizedLanguage;
            this.confidence = confidence;
            this.angle = angle;
            this.parts = parts;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public Rect getBoundingBox() {
            return boundingBox;
        }

        @Override
        public Point[] getCornerPoints() {
            return cornerPoints;
        }

        @Override
        public String getRecognizedLanguage() {
            return recognizedLanguage;
        }

        @Override
        public float getConfidence() {
            return confidence;
        }

        @Override
        public float getAngle() {
            return angle;
        }

        @Override
        public List<Line> getLines() {
            // Lines, elements and symbols all come from the one parts list. Unlike ML Kit, where
            // TextBlock, Line, Element and Symbol are separate classes, one Part can be handed out
            // at any level. The raw casts hold because Part implements every level's interface.
            return (List) parts;
        }

        @Override
        public List<Element> getElements() {
            return (List) parts;
        }

        @Override
        public List<Symbol> getSymbols() {
            return (List) parts;
        }
    }
}
