// Stand-in for one of ML Kit's face-bundled log protos (l5), a value PigeonApis holds.
package app.futures;

public final class l5 {
}
