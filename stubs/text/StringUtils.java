// Stand-in for the Kotlin string concatenation helper as R8 renamed it (text.StringUtils).
package text;

public final class StringUtils {
    private StringUtils() {}

    public static String concat(String a, Object b) {
        return a + b;
    }
}
