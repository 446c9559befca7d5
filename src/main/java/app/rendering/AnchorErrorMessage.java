/*
 * Builds an unsupported-anchor log message only when get() is called. Kind 0 uses the SourceAnchor
 * wording with the anchor's toString, and any other kind uses the SideType wording with the
 * anchor's name().
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

import app.logging.LazyMessageSupplier;

public final class AnchorErrorMessage implements LazyMessageSupplier {
    public final int kind;
    public final Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor;

    public AnchorErrorMessage(Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor, int i) {
        this.kind = i;
        this.anchor = anchor;
    }

    @Override // app.logging.LazyMessageSupplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return "Unsupported SourceAnchor - " + this.anchor;
            default:
                // name() needs a non-null anchor, while the kind 0 concatenation would print null
                // instead of throwing.
                return "Unsupported Anchor for SideType - " + this.anchor.name();
        }
    }
}
