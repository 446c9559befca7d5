/*
 * The single JsonNull instance is a JsonPrimitive whose content string is the literal null, so its
 * inherited toString gives the same text. serializer() casts the stored object to LazyValue and
 * returns its value, built by NullSerializerInitializer in PUBLICATION mode. The class annotation
 * names ResponseCallback.
 */
package serialization.model;

import serialization.SerializedWith;
import app.serialization.SerializerBase;

import org.jetbrains.annotations.NotNull;

import lazy.DelayedCallbacks;
import lazy.LazyMode;
import lazy.LazyValue;

@SerializedWith(
    with = ResponseCallback.class
)
public final class JsonNull
        extends JsonPrimitive {

    @NotNull
    public static final JsonNull INSTANCE = new JsonNull();

    /**
     * Typed as Object, so serializer() must cast it to LazyValue before reading it.
     */
    public static final Object serializerLazy;

    @Override
    public final String contentString() {
        return "null";
    }

    @NotNull
    public final SerializerBase serializer() {
        return (SerializerBase) ((LazyValue) serializerLazy).getValue();
    }

    static {
        serializerLazy = DelayedCallbacks.lazyWithMode(LazyMode.PUBLICATION, NullSerializerInitializer.INSTANCE);
    }
}
