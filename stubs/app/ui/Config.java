// Stand-in for a library configuration value (the type only).
package app.ui;

public class Config {
}
