// Stand-in for Glide's Options as R8 renamed it (decoding.DecodeOptions): values by option, else the option's default.
package decoding;

import java.util.HashMap;
import java.util.Map;

public final class DecodeOptions {
    private final Map<DecodeOption, Object> values = new HashMap<>();

    public Object get(DecodeOption option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }
}
