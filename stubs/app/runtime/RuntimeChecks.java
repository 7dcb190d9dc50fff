// Kotlin's Intrinsics under another name: see runtime.Preconditions.
package app.runtime;

public final class RuntimeChecks extends runtime.Preconditions {
}
