// Stand-in for the Flutter engine's PlatformViewsController under its obfuscated name (no platform views here).
package io.flutter.plugin.platform;

public final class t_2 {
}
