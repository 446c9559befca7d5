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
}
