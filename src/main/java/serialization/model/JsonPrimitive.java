/*
 * An abstract JsonElement whose toString returns contentString, so each subclass defines its text
 * in one place. Its serializer is RecyclableMessage, named both by the annotation and by the
 * Companion.
 */
package serialization.model;

import serialization.SerializedWith;

import org.jetbrains.annotations.NotNull;

@SerializedWith(
    with = RecyclableMessage.class
)
public abstract class JsonPrimitive
        extends JsonElement {

    @NotNull
    public static final LiteralCompanion Companion = new LiteralCompanion();

    public abstract String contentString();

    @Override
    public String toString() {
        return this.contentString();
    }

}
