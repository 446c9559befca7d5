/*
 * Immutable trio of progress, translationY and alphaDistance floats with value equality, hashing
 * and a text form.
 */
package app.imagebrowser;

public final class NextPreviewInput {
    public final float progress;
    public final float translationY;
    public final float alphaDistance;

    public NextPreviewInput(float progress, float translationY, float alphaDistance) {
        this.progress = progress;
        this.translationY = translationY;
        this.alphaDistance = alphaDistance;
    }

    public String toString() {
        return "NextPreviewInput(progress=" + this.progress + ", translationY=" + this.translationY + ", alphaDistance=" + this.alphaDistance + ')';
    }

    public int hashCode() {
        int result = Float.hashCode(this.progress);
        result = result * 31 + Float.hashCode(this.translationY);
        // Folds as (progress*31 + translationY)*31 + alphaDistance over Float.hashCode values, so
        // an all-zero input hashes to 0 and field order matters.
        return result * 31 + Float.hashCode(this.alphaDistance);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextPreviewInput)) {
            return false;
        }
        NextPreviewInput nextPreviewInput = (NextPreviewInput) other;
        // Float.compare on each field makes NaN equal NaN and 0.0f differ from -0.0f, which keeps
        // equals in line with hashCode.
        return Float.compare(this.progress, nextPreviewInput.progress) == 0 && Float.compare(this.translationY, nextPreviewInput.translationY) == 0 && Float.compare(this.alphaDistance, nextPreviewInput.alphaDistance) == 0;
    }
}
