package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.factory.imageloaderx.glide.MMGlideModule;

import com.bumptech.glide.module.AppGlideModule;

public abstract class BaseGlideModule extends AppGlideModule {
    /**
     * Does nothing by default; subclasses override it to adjust the builder.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    /**
     * Every subclass has Glide read the manifest's modules too, except MMGlideModule instances.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return !(this instanceof MMGlideModule);
    }
}
