// Stand-in for an R8 constructor marker, a type only.
package app.marker;

public final class Marker {
}
