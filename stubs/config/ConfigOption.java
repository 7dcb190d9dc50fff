// Stand-in for CameraX's Config.Option.
package config;

/**
 * Carries no id or value class, unlike CameraX's Config.Option.
 */
public final class ConfigOption<T> {
}
