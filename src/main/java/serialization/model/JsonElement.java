/*
 * An abstract root type whose serializer is JsonElementSerializer, named both by the annotation
 * and by the Companion's serializer().
 */
package serialization.model;

import serialization.SerializedWith;

import org.jetbrains.annotations.NotNull;

@SerializedWith(
    with = JsonElementSerializer.class
)
public abstract class JsonElement {

    @NotNull
    public static final AbstractCompanion Companion = new AbstractCompanion();

}
