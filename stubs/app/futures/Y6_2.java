// Stand-in for one of ML Kit's face-bundled log protos (Y6_2), a value PigeonApis holds.
package app.futures;

public final class Y6_2 {
}
