// Stand-in for Guava's Joiner (com.google.common.base.Joiner) under the name the tree calls it; hands on to String.join.
package app.text;

import java.util.List;


public final class TextJoiner {
    private final String separator;

    public TextJoiner(String separator) {
        this.separator = separator;
    }

    public String join(List parts) {
        return String.join(separator, parts);
    }
}
