// Stand-in for androidx.credentials' ClearCredentialStateRequest under its obfuscated name.
package M0;

public final class a_2 {
}
