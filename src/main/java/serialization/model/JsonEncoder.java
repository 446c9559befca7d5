package serialization.model;

import encoding.CompositeEncoder;
import encoding.Encoder;

public interface JsonEncoder
        extends Encoder, CompositeEncoder {

    SchemaContext getKind();

    /**
     * Counterpart of JsonObjectLike.getElement; accepts a whole JsonElement.
     */
    void setElement(final JsonElement value);

}
