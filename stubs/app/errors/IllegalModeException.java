// Kotlin's NoWhenBranchMatchedException under the name the tree calls it; hands on to it.
package app.errors;

public class IllegalModeException extends kotlin.NoWhenBranchMatchedException {
}
