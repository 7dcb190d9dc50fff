// Stand-in for a holder of one value (a CameraX callback slot).
package playerstate;

public class StateSlot {
    public Object value;
}
