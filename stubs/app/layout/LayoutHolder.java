// Stand-in for a library layout holder (the type only).
package app.layout;

public class LayoutHolder {
}
