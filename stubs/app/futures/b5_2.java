// Stand-in for one of ML Kit's face-bundled log protos (b5_2), a value PigeonApis holds.
package app.futures;

public final class b5_2 {
}
