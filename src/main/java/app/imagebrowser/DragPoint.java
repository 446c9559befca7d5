/*
 * Immutable x, y point compared, hashed and printed by value.
 */
package app.imagebrowser;

public final class DragPoint {
    public final float x;
    public final float y;

    public DragPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public String toString() {
        return "DragPoint(x=" + this.x + ", y=" + this.y + ')';
    }

    public int hashCode() {
        int result = Float.hashCode(this.x);
        // The hash is hashCode(x) * 31 + hashCode(y), so the point (0, 0) hashes to 0 because
        // Float.hashCode(0.0f) is 0.
        return (result * 31) + Float.hashCode(this.y);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DragPoint)) {
            return false;
        }
        DragPoint dragPoint = (DragPoint) other;
        // Float.compare makes NaN coordinates equal and 0.0f differ from -0.0f, matching how
        // Float.hashCode hashes them.
        return Float.compare(this.x, dragPoint.x) == 0 && Float.compare(this.y, dragPoint.y) == 0;
    }
}
