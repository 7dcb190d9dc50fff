// Stand-in for Flutter's PlatformViewFactory under the name the tree calls it.
package app.views;

import android.content.Context;


public interface HostedViewFactory {
    /**
     * Flutter's factory also receives the view id and creation arguments.
     */
    HostedView create(Context context);
}
