// Stand-in for firebase-encoders' @Protobuf annotation type (com.google.firebase.encoders.proto.Protobuf) as ML Kit shades it.
package app.futures;

public @interface s_2 {
}
