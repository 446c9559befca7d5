// Stand-in for Glide's RequestOptions as R8 renamed it (request.RequestOptions): the setters MMGlideModule calls under their
// R8 names, on the served class.
package request;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions extends com.bumptech.glide.request.RequestOptions {
    /** set(option, value). */
    public <T> RequestOptions y(Option<T> option, T value) {
        set(option, value);
        return this;
    }

    /** disallowHardwareConfig(). */
    public RequestOptions i() {
        disallowHardwareConfig();
        return this;
    }

    /** dontAnimate(). */
    public RequestOptions j() {
        dontAnimate();
        return this;
    }

    /** diskCacheStrategy(strategy). */
    public RequestOptions f(DiskCacheStrategy strategy) {
        diskCacheStrategy(strategy);
        return this;
    }
}
