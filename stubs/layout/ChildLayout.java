// Stand-in for RecyclerView's LayoutManager (width, padding and children).
package layout;

import android.view.View;

public abstract class ChildLayout {
    public int width;

    public abstract int getPaddingStart();

    public abstract int getPaddingEnd();

    public abstract View getChildAt(int index);
}
