// Stand-in for EventNames from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

public class EventNames {
    public static final String[] SOURCE_NAMES = new String[0];
    public static final String[] TARGET_NAMES = new String[0];

    public static String translate(String name, String[] from, String[] to) {
        return null;
    }
}
