// Stand-in for androidx.core's backported-fix registry (BackportedFixManager's known-issue table).
package fixes;

public final class FixRegistry {
}
