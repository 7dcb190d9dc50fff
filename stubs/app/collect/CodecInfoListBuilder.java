// Stand-in for the Guava internal that ImmutableList keeps in a static field (the type only).
package app.collect;

public final class CodecInfoListBuilder {
}
