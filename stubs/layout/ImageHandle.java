// Stand-in for RecyclerView's ViewBoundsCheck.Callback.
package layout;

import android.view.View;

public interface ImageHandle {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
