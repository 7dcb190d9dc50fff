// Stand-in for CameraX's Quirks (androidx.camera.core.impl.Quirks): a list of quirks.
package camera.settings;

import java.util.ArrayList;
import java.util.List;

public final class QuirkCollection {
    public final List<Object> quirks;

    public QuirkCollection(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** Quirks.toString: the quirks' simple class names joined by " | ". */
    public static String describe(QuirkCollection collection) {
        StringBuilder text = new StringBuilder();
        for (Object quirk : collection.quirks) {
            text.append(text.length() > 0 ? " | " : "").append(quirk.getClass().getSimpleName());
        }
        return text.toString();
    }
}
