// Stand-in for one of ML Kit's face-bundled log protos (E4_2), a value PigeonApis holds.
package app.futures;

public final class E4_2 {
}
