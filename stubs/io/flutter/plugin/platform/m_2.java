// Stand-in for a merged lambda Runnable of the Flutter/Media3 code under its obfuscated name (kind picks the body; the tree posts kind 8).
package io.flutter.plugin.platform;

public final class m_2 implements Runnable {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
