/*
 * Declares DEFAULT_FLAGS, which its static initializer fixes at zero.
 */
package inappreview;

public abstract class ReviewFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ReviewFlags.class.getClassLoader();
    }
}
