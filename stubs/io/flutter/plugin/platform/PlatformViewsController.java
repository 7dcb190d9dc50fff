// Stand-in for the Flutter engine's PlatformViewsController (no platform views here).
package io.flutter.plugin.platform;

/**
 * Empty here, unlike the engine's controller.
 */
public final class PlatformViewsController {
}
