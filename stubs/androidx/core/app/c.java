// Stand-in for an R8-outlined string builder (c.g): prefix + number + middle + suffix.
package androidx.core.app;

public final class c {
    private c() {
    }

    /** prefix + value, as R8 outlined a message builder. */
    public static String j(Object value, String prefix) {
        return prefix + value;
    }

    public static String g(int value, String prefix, String middle, String suffix) {
        return prefix + value + middle + suffix;
    }

    /** (a * b + c) * d, as R8 outlined an index product. */
    public static int C(int a, int b, int c, int d) {
        return (a * b + c) * d;
    }
}
