// Stand-in for the record plugin's action (the type only).
package core;

public interface Action {
}
