// Stand-in for an R8-merged helper class filed under androidx.media3.container (a_2): hash and toString outlines.
package androidx.media3.container;

public final class a_2 {
    private a_2() {
    }

    /** a + b + text's length (the length of a joined "text:a" string). */
    public static int e(int a, int b, String text) {
        return a + b + text.length();
    }

    /** (hash + Long.hashCode(value)) * multiplier, as a data class hashCode builds it. */
    public static int d(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Appends the four parts in order. */
    public static void A(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** Appends the flag and the closing char, then returns the text. */
    public static String p(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Kotlin's lower-casing outline: checks the locale, then text.toLowerCase(locale). */
    public static String r(java.util.Locale check, String checkName, String text, java.util.Locale locale, String resultName) {
        java.util.Objects.requireNonNull(check, checkName);
        return text.toLowerCase(locale);
    }

    /** (hash + Float.hashCode(value)) * multiplier, as a data class hashCode builds it. */
    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

}
