// Stand-in for Flutter's PlatformView under the name the tree calls it.
package app.views;

public interface HostedView {
    /**
     * Flutter's PlatformView also declares dispose, which this stub lacks.
     */
    android.view.View getView();
}
