/*
 * Builds an unsupported-orientation log message from the stored Orientation's name when get() is
 * called; every kind value gives the same text.
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

import app.logging.LazyMessageSupplier;

public final class OrientationErrorMessage implements LazyMessageSupplier {
    public final int kind;
    public final Rendering.Orientation orientation;

    public OrientationErrorMessage(Rendering.Orientation orientation, int i) {
        this.kind = i;
        this.orientation = orientation;
    }

    @Override // app.logging.LazyMessageSupplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // orientation must be non-null, because name() is called on it whichever kind was
                // chosen.
                return "Unsupported Orientation - " + this.orientation.name();
            default:
                return "Unsupported Orientation - " + this.orientation.name();
        }
    }
}
