// Kotlin's Lazy (kotlin.Lazy) under the name the tree calls it.
package lazy;

public interface LazyValue extends kotlin.Lazy {
}
