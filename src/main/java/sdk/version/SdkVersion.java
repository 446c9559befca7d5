/*
 * Reads Build.VERSION.SDK_INT by reflection once, during class initialisation. The field stays
 * null when the class or field cannot be reached, the value is not an Integer, or it is zero or
 * negative.
 */
package sdk.version;

import org.jetbrains.annotations.NotNull;

public final class SdkVersion {

    public static final Integer sdkVersion;

    @NotNull
    public static final SdkVersion INSTANCE_HOLDER = new SdkVersion();

    static {
        Integer version;
        try {
            // Reflection lets this class load even where the Android class is absent; get(null)
            // reads a static field.
            final Object value = Class.forName("android.os.Build$VERSION")
                .getField("SDK_INT")
                .get(null);
            version = value instanceof Integer
                ? (Integer) value
                : null;
        } catch (final Throwable t) {
            version = null;
        }
        // Zero or negative counts as unknown and is stored as null, like a failed lookup.
        if (version == null || version <= 0) {
            version = null;
        }
        sdkVersion = version;
    }

}
