/*
 * Holds an event's name, its parameter map, an EventSink and a zzim payload in final fields. The
 * constructor stores the map reference it is given and does not copy it.
 */
package app.bridge;

import com.google.android.gms.internal.measurement.zzim;

import java.util.Map;

public final class ParsedEvent {
    public final String name;
    public final Map parameters;
    public final EventSink sink;
    public final zzim payload;

    public ParsedEvent(String name, Map parameters, EventSink sink, zzim payload) {
        this.name = name;
        this.parameters = parameters;
        this.sink = sink;
        this.payload = payload;
    }
}
