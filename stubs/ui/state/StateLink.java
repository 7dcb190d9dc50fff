// Stand-in for the link from a toggled callback to the state it refreshes.
package ui.state;

public class StateLink {
    public StateUpdater updater;
}
