// Stand-in for the library's default configuration constant.
package app.ui;

public final class Configs {
    public static final Config DEFAULT_CONFIG = new Config();

    private Configs() {
    }
}
