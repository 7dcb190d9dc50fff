// Stand-in for a library state holder that one DelegatingAdapter kind creates (no-argument constructor only).
package state;

public class StateHolder {
}
