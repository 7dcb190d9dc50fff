// Stand-in for a Media3 value a renderer event dispatcher delivers (the type only).
package app.common;

public class Result {
}
