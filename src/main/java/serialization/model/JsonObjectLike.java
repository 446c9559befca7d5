package serialization.model;

import encoding.CompositeDecoder;
import encoding.Decoder;

/**
 * Decoder that also exposes its SchemaContext and current JsonElement.
 */
public interface JsonObjectLike
        extends Decoder, CompositeDecoder {

    SchemaContext getKind();

    JsonElement getElement();

}
