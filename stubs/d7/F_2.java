// Stand-in for kotlinx.coroutines' Deferred (getCompleted) under its obfuscated name d7.F_2.
package d7;

public interface F_2 {
    Object e();
}
