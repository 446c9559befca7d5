// Stand-in for Glide's Option as R8 renamed it (decoding.DecodeOption): a key and its default value.
package decoding;

public final class DecodeOption {
    public final Object defaultValue;
    public final String key;

    private DecodeOption(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public static DecodeOption of(Object defaultValue, String key) {
        return new DecodeOption(defaultValue, key);
    }
}
