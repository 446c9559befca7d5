/*
 * A decoder that is also a composite decoder, exposing a SchemaContext and returning a
 * JsonElement.
 */
package serialization.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public interface JsonObjectLike
        extends Decoder, CompositeDecoder {

    SchemaContext getKind();

    JsonElement getElement();

}
