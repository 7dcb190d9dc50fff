// Stand-in for RecyclerView's LayoutParams: margins plus the item decoration insets.
package layout;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect insets = new Rect();

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
