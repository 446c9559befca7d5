/*
 * An immutable value of three floats (scale, alpha and elevation). equals and hashCode use all
 * three fields, and toString lists them in a readable form.
 */
package app.imagebrowser;

public final class EdgeState {
    public final float scale;
    public final float alpha;
    public final float elevation;

    public EdgeState(float scale, float alpha, float elevation) {
        this.scale = scale;
        this.alpha = alpha;
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EdgeState)) {
            return false;
        }
        EdgeState other = (EdgeState) o;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // That keeps equals consistent with hashCode.
        if (Float.compare(scale, other.scale) != 0) {
            return false;
        }
        if (Float.compare(alpha, other.alpha) != 0) {
            return false;
        }
        return Float.compare(elevation, other.elevation) == 0;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in order with multiplier 31. The alpha step is passed to a_2.a
        // with the running value and 31.
        int result = Float.hashCode(scale) * 31;
        int withAlpha = androidx.media3.container.a_2.a(alpha, result, 31);
        return Float.hashCode(elevation) + withAlpha;
    }

    @Override
    public final String toString() {
        return "EdgeState(scale=" + scale + ", alpha=" + alpha + ", elevation=" + elevation + ")";
    }
}
