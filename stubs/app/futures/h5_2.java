// Stand-in for one of ML Kit's face-bundled log protos (h5_2), a value PigeonApis holds.
package app.futures;

public final class h5_2 {
}
