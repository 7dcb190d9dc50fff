// Stand-in for the state refreshed when a toggled callback changes.
package ui.state;

public interface StateUpdater {
    void refresh();
}
