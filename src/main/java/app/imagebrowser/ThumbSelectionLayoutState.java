/*
 * Immutable widthPx and insetPx ints with a radiusPx float, with value equality, hashing and a
 * text form.
 */
package app.imagebrowser;

public final class ThumbSelectionLayoutState {
    public final int widthPx;
    public final int insetPx;
    public final float radiusPx;

    public ThumbSelectionLayoutState(int widthPx, int insetPx, float radiusPx) {
        this.widthPx = widthPx;
        this.insetPx = insetPx;
        this.radiusPx = radiusPx;
    }

    public String toString() {
        return "ThumbSelectionLayoutState(widthPx=" + this.widthPx + ", insetPx=" + this.insetPx + ", radiusPx=" + this.radiusPx + ')';
    }

    public int hashCode() {
        int result = Integer.hashCode(this.widthPx);
        // For example, width 10, inset 2 and radius 0.0f give ((10*31) + 2)*31 + 0 = 9672, since
        // Float.hashCode(0.0f) is 0.
        return (((result * 31) + Integer.hashCode(this.insetPx)) * 31) + Float.hashCode(this.radiusPx);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbSelectionLayoutState)) {
            return false;
        }
        ThumbSelectionLayoutState thumbSelectionLayoutState = (ThumbSelectionLayoutState) other;
        // The ints compare with ==, the radius with Float.compare, so a NaN radius still equals
        // itself.
        return this.widthPx == thumbSelectionLayoutState.widthPx && this.insetPx == thumbSelectionLayoutState.insetPx && Float.compare(this.radiusPx, thumbSelectionLayoutState.radiusPx) == 0;
    }
}
