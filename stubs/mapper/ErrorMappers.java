// Stand-in for Glide's LibraryGlideModule under a renamed name (mapper.ErrorMappers): registers nothing.
package mapper;

import android.content.Context;

public abstract class ErrorMappers {
    /** Glide's registerComponents; nothing is registered here. */
    public void registerComponents(Context context, Object glide, Object registry) {
    }
}
