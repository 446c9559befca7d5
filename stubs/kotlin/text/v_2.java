// Stand-in for the Kotlin stdlib's R8-renamed StringsKt slice (kotlin.text.v_2): trim and take.
package kotlin.text;

public final class v_2 {
    private v_2() {
    }

    /** trim(CharSequence). */
    public static CharSequence B(CharSequence text) {
        return text.toString().trim();
    }

    /** take(n) of the text. */
    public static String C(int n, String text) {
        return text.substring(0, Math.min(Math.max(n, 0), text.length()));
    }
}
