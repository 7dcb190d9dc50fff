// Stand-in for Media3's SubtitleParser.Factory.UNSUPPORTED under the name the tree calls it.
package app.defaults;

import app.policy.Policy;

public final class Defaults {
    public static final Policy DEFAULT = new Policy() {
    };

    private Defaults() {
    }
}
