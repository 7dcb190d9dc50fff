// Stand-in for Media3's SequenceableLoader (the type only).
package source;

public interface Loadable {
}
