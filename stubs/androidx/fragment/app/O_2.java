// Stand-in for AndroidX's FragmentManager under an obfuscated name (the type only); see androidx.fragment.app.FragmentManager.
package androidx.fragment.app;

public class O_2 extends FragmentManager {
}
