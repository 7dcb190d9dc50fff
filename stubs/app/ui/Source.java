// Stand-in for a library source type (constructor parameter only).
package app.ui;

public class Source {
}
