/*
 * Immutable bundle of four floats, scale, alpha, translationRatio and elevation, with value
 * equality, hashing and a text form.
 */
package app.imagebrowser;

public final class FocusPageState {

    public final float scale;
    public final float alpha;
    public final float translationRatio;
    public final float elevation;

    public FocusPageState(float scale, float alpha, float translationRatio, float elevation) {
        this.scale = scale;
        this.alpha = alpha;
        this.translationRatio = translationRatio;
        this.elevation = elevation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusPageState)) {
            return false;
        }
        FocusPageState that = (FocusPageState) other;
        // All four fields must match under Float.compare, so NaN equals NaN and 0.0f does not
        // equal -0.0f.
        return Float.compare(this.scale, that.scale) == 0
                && Float.compare(this.alpha, that.alpha) == 0
                && Float.compare(this.translationRatio, that.translationRatio) == 0
                && Float.compare(this.elevation, that.elevation) == 0;
    }

    public int hashCode() {
        // Folds the four hashes left to right as ((scale*31 + alpha)*31 + translationRatio)*31 +
        // elevation, so the same numbers in other fields usually hash differently.
        int result = Float.hashCode(this.scale);
        result = result * 31 + Float.hashCode(this.alpha);
        result = result * 31 + Float.hashCode(this.translationRatio);
        return result * 31 + Float.hashCode(this.elevation);
    }

    public String toString() {
        // The printed label is ImageBrowserFocusPageState, not the class name, so logs and
        // assertion messages show that text.
        return "ImageBrowserFocusPageState(scale=" + this.scale
                + ", alpha=" + this.alpha
                + ", translationRatio=" + this.translationRatio
                + ", elevation=" + this.elevation + ")";
    }
}
