// Stand-in for Google measurement's event-sink type as R8 renamed it (app.bridge.EventSink); named as a type only.
package app.bridge;

public interface EventSink {
}
