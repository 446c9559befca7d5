// Stand-in for an R8-outlined string builder (c.g): prefix + number + middle + suffix.
package androidx.core.app;

public final class c {
    private c() {
    }

    public static String g(int value, String prefix, String middle, String suffix) {
        return prefix + value + middle + suffix;
    }
}
