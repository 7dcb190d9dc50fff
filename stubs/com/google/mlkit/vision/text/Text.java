// Stand-in for ML Kit's recognized text (com.google.mlkit.vision.text.Text) and its blocks, lines,
// elements and symbols: each with its text, bounds, corner points and language; lines, elements
// and symbols also with confidence and angle.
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

    public static class TextBase {
        private final String text;
        private final Rect boundingBox;
        private final Point[] cornerPoints;
        private final String recognizedLanguage;
        private final float confidence;
        private final float angle;

        public TextBase(String text, Rect boundingBox, Point[] cornerPoints, String recognizedLanguage, float confidence, float angle) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.cornerPoints = cornerPoints;
            this.recognizedLanguage = recognizedLanguage;
            this.confidence = confidence;
            this.angle = angle;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        public Point[] getCornerPoints() {
            return cornerPoints;
        }

        public String getRecognizedLanguage() {
            return recognizedLanguage;
        }

        public float getConfidence() {
            return confidence;
        }

        public float getAngle() {
            return angle;
        }
    }

    public static class TextBlock extends TextBase {
        private final List<Line> lines;

        public TextBlock(TextBase base, List<Line> lines) {
            super(base.text, base.boundingBox, base.cornerPoints, base.recognizedLanguage, base.confidence, base.angle);
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line extends TextBase {
        private final List<Element> elements;

        public Line(TextBase base, List<Element> elements) {
            super(base.text, base.boundingBox, base.cornerPoints, base.recognizedLanguage, base.confidence, base.angle);
            this.elements = elements;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element extends TextBase {
        private final List<Symbol> symbols;

        public Element(TextBase base, List<Symbol> symbols) {
            super(base.text, base.boundingBox, base.cornerPoints, base.recognizedLanguage, base.confidence, base.angle);
            this.symbols = symbols;
        }

        public List<Symbol> getSymbols() {
            return symbols;
        }
    }

    public static class Symbol extends TextBase {
        public Symbol(TextBase base) {
            super(base.text, base.boundingBox, base.cornerPoints, base.recognizedLanguage, base.confidence, base.angle);
        }
    }
}
