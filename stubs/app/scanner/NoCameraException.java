// Stand-in for mobile_scanner's ZoomWhenStopped exception under the name the tree calls it.
package app.scanner;

public class NoCameraException extends Exception {
}
