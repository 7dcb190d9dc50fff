/*
 * Orders Sizes by area, width times height, smallest first, computing in long so large dimensions
 * cannot overflow. Sizes with equal area, such as 4x3 and 3x4, compare as equal.
 */
package app.camera;

import android.util.Size;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Size size = (Size) first;
        Long area = (long) size.getWidth() * size.getHeight();
        Size size2 = (Size) second;
        return ComparisonsKt.compareValues(area, (long) size2.getWidth() * size2.getHeight());
    }
}
