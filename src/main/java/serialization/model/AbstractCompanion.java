/*
 * serializer() always returns JsonElementSerializer.INSTANCE; JsonElement exposes this object as
 * its Companion.
 */
package serialization.model;

import app.serialization.SerializerBase;

import org.jetbrains.annotations.NotNull;

public final class AbstractCompanion {

    @NotNull
    public final SerializerBase serializer() {
        return JsonElementSerializer.INSTANCE;
    }

}
