package app.media;

/** Source probe result: Success or Failure. */
public abstract class ProbeResult {
}
