// Stand-in for media3's Assertions (renamed app.common.Checks).
package app.common;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
