// Stand-in for Media3's ObuParser.NotYetImplementedException under its obfuscated name x1.r_2.
package x1;

public final class r_2 extends Exception {
}
