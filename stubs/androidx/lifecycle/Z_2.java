// Stand-in for an AndroidX lifecycle/SavedState owner under its obfuscated name (the type only).
package androidx.lifecycle;

public interface Z_2 {
}
