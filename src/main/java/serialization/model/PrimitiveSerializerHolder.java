/*
 * serializer() returns PrimitiveSerializer.INSTANCE on each call; the holder keeps no state of its
 * own.
 */
package serialization.model;

import app.serialization.SerializerBase;

import org.jetbrains.annotations.NotNull;

public final class PrimitiveSerializerHolder {

    @NotNull
    public final SerializerBase serializer() {
        return PrimitiveSerializer.INSTANCE;
    }

}
