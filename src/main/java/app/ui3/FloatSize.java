/*
 * Immutable width and height pair of floats with value equality.
 */
package app.ui3;

public final class FloatSize {
    public final float height;
    public final float width;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }

    public final int hashCode() {
        // The hash is 31 * hash(width) + hash(height).
        return Float.hashCode(this.height) + ((Float.hashCode(this.width) * 31) + 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatSize)) {
            return false;
        }
        FloatSize floatSize = (FloatSize) obj;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal sizes hash alike.
        if (Float.compare(this.width, floatSize.width) != 0 || Float.compare(this.height, floatSize.height) != 0) {
            return false;
        }
        return true;
    }
}
