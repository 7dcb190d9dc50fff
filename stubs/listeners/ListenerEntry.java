// Stand-in for a listener entry, a type only.
package listeners;

public class ListenerEntry {
}
