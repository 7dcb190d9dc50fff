// Stand-in for ML Kit's recognized text (com.google.mlkit.vision.text.Text) and its blocks, lines,
// elements and symbols, with the getters the result mapper reads. The recognizer stand-in finds no
// text, so no block is ever made.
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

    public abstract static class TextBase {
        public abstract String getText();

        public abstract Rect getBoundingBox();

        public abstract Point[] getCornerPoints();

        public abstract String getRecognizedLanguage();

        public abstract float getConfidence();

        public abstract float getAngle();
    }

    public abstract static class TextBlock extends TextBase {
        public abstract List<Line> getLines();
    }

    public abstract static class Line extends TextBase {
        public abstract List<Element> getElements();
    }

    public abstract static class Element extends TextBase {
        public abstract List<Symbol> getSymbols();
    }

    public abstract static class Symbol extends TextBase {
    }
}
