// Stand-in for Glide's DrawableResource as R8 renamed it (wrappers.DrawableResource): holds the drawable.
package wrappers;

import core.DecodedResource;

public class DrawableResource implements DecodedResource {
    public final Object drawable;
    public final int kind;

    public DrawableResource(Object drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }
}
