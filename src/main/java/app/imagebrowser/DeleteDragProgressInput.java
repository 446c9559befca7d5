/*
 * Immutable pair of a vertical translation and a root height, with equality, hashing and text form
 * all taken from both fields.
 */
package app.imagebrowser;

public final class DeleteDragProgressInput {
    public final float translationY;
    public final float rootHeight;

    public DeleteDragProgressInput(float translationY, float rootHeight) {
        this.translationY = translationY;
        this.rootHeight = rootHeight;
    }

    public String toString() {
        return "DeleteDragProgressInput(translationY=" + this.translationY + ", rootHeight=" + this.rootHeight + ')';
    }

    public int hashCode() {
        int result = Float.hashCode(this.translationY);
        // The hash is 31 times the translationY hash plus the rootHeight hash, so swapping the two
        // values usually gives a different hash.
        return (result * 31) + Float.hashCode(this.rootHeight);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteDragProgressInput)) {
            return false;
        }
        DeleteDragProgressInput deleteDragProgressInput = (DeleteDragProgressInput) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.translationY, deleteDragProgressInput.translationY) == 0 && Float.compare(this.rootHeight, deleteDragProgressInput.rootHeight) == 0;
    }
}
