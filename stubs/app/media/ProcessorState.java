// Stand-in for a Media3 renderer-side processor (the type only; app.sinks.Sink is one).
package app.media;

public class ProcessorState {
}
