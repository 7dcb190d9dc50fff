// Stand-in for firebase-encoders' @Protobuf annotation type as ML Kit text-recognition shades it (y4.C_2).
package y4;

/**
 * Declares no elements here, while the library's annotation declares tag and intEncoding.
 */
public @interface C_2 {
}
