/*
 * serializer() always returns RecyclableMessage.INSTANCE; JsonPrimitive exposes this object as its
 * Companion.
 */
package serialization.model;

import app.serialization.SerializerBase;

import org.jetbrains.annotations.NotNull;

public final class LiteralCompanion {

    @NotNull
    public final SerializerBase serializer() {
        return RecyclableMessage.INSTANCE;
    }

}
