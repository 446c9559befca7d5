// Stand-in for ExoPlayer's Assertions (renamed app.util.Conditions).
package app.util;

public final class Conditions {
    private Conditions() {
    }

    public static void ensure(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
