package app.res;

import com.atemd.doggy.cleaner.R;

/** The styleable arrays of the app's own views, under the names their readers use. */
public final class Styleable {
    public static final int[] RoundedCorner = R.styleable.RoundedCorner;
    public static final int[] FixAspectRatio = R.styleable.FixAspectRatio;
    public static final int[] dividerAttrs = R.styleable.DividerDecoration;
    public static final int[] compatAppbarLayout = R.styleable.CompatAppbarLayout;
    public static final int[] ShadowLayout = R.styleable.ShadowLayout;

    private Styleable() {
    }
}
