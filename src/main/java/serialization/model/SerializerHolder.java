/*
 * serializer() returns HeldSerializer.INSTANCE on each call; the holder keeps no state of its own.
 */
package serialization.model;

import app.serialization.SerializerBase;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {

    @NotNull
    public final SerializerBase serializer() {
        return HeldSerializer.INSTANCE;
    }

}
