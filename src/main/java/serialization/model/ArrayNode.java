/*
 * A SchemaContext subclass that adds nothing, passing descriptor and format straight to the
 * superclass.
 */
package serialization.model;

import format.JsonFormat;

public final class ArrayNode
        extends SchemaContext {

    public ArrayNode(final NodeDescriptor descriptor, final JsonFormat json) {
        super(descriptor, json);
    }

}
