// Stand-in for one of ML Kit's face-bundled log protos (X4_2), a value PigeonApis holds.
package app.futures;

public final class X4_2 {
}
