/*
 * An encoder that is also a composite encoder, exposing a SchemaContext and accepting a
 * JsonElement through setElement.
 */
package serialization.model;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public interface JsonEncoder
        extends Encoder, CompositeEncoder {

    SchemaContext getKind();

    void setElement(final JsonElement value);

}
