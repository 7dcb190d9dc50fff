// Stand-in for Kotlin's Continuation under the name the tree calls it, a type only.
package async;

public interface Continuation2 {
}
