// Stand-in for a plugin's native platform view (a plain View) under the name the tree calls it.
package app.media;

import android.content.Context;
import android.view.View;
import app.views.HostedView;


public class NativeView implements HostedView {
    public final View view;
    public final Integer id;

    public NativeView(Context context, Integer id) {
        this.view = new View(context);
        this.id = id;
    }

    @Override
    public View getView() {
        return view;
    }
}
