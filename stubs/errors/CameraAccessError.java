// Stand-in for CameraX's CameraAccessExceptionCompat.
package errors;

public class CameraAccessError extends Exception {
}
