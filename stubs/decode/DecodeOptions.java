// Stand-in for the Glide decode option MMGlideModule sets to false (R8-renamed decode.DecodeOptions.OPTION): Downsampler's
// hardware-bitmap switch.
package decode;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public final class DecodeOptions {
    public static final Option<Boolean> OPTION = Downsampler.ALLOW_HARDWARE_CONFIG;

    private DecodeOptions() {}
}
