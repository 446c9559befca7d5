/*
 * Four float swipe settings, touchSlop, armDistance, maxDistance and maxSideShift, held as an
 * immutable value with equality, hashing and a text form.
 */
package app.imagebrowser;

public final class SwipeConfig {
    public final float touchSlop;
    public final float armDistance;
    public final float maxDistance;
    public final float maxSideShift;

    public SwipeConfig(float touchSlop, float armDistance, float maxDistance, float maxSideShift) {
        this.touchSlop = touchSlop;
        this.armDistance = armDistance;
        this.maxDistance = maxDistance;
        this.maxSideShift = maxSideShift;
    }

    public String toString() {
        // The printed label is Config, not the class name.
        return "Config(touchSlop=" + this.touchSlop + ", armDistance=" + this.armDistance + ", maxDistance=" + this.maxDistance + ", maxSideShift=" + this.maxSideShift + ')';
    }

    public int hashCode() {
        int result = Float.hashCode(this.touchSlop);
        result = result * 31 + Float.hashCode(this.armDistance);
        result = result * 31 + Float.hashCode(this.maxDistance);
        // Folds ((touchSlop*31 + armDistance)*31 + maxDistance)*31 + maxSideShift over
        // Float.hashCode values, so the same numbers in a different order usually hash
        // differently.
        return result * 31 + Float.hashCode(this.maxSideShift);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwipeConfig)) {
            return false;
        }
        SwipeConfig swipeConfig = (SwipeConfig) other;
        // Equal only when all four fields pass Float.compare, so NaN matches NaN and 0.0f does not
        // match -0.0f.
        return Float.compare(this.touchSlop, swipeConfig.touchSlop) == 0 && Float.compare(this.armDistance, swipeConfig.armDistance) == 0 && Float.compare(this.maxDistance, swipeConfig.maxDistance) == 0 && Float.compare(this.maxSideShift, swipeConfig.maxSideShift) == 0;
    }
}
