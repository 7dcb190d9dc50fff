// Stand-in for AndroidX's OnBackPressedCallback as a fragment utility toggles it: own flag, active state and link.
package ui;

import ui.state.StateLink;

public class ToggleCallback {
    public boolean enabled;
    public boolean active;
    public StateLink link;
}
