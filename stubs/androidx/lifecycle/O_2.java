// Stand-in for AndroidX lifecycle's SavedStateHandleSupport-style utility under its obfuscated name: e(owner) enables it for the owner.
package androidx.lifecycle;

public final class O_2 {
    private O_2() {
    }

    public static Object e(Z_2 owner) {
        return owner;
    }
}
