package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.factory.imageloaderx.glide.MMGlideModule;

import mapper.ErrorMappers;

public abstract class BaseGlideModule extends ErrorMappers {
    /**
     * Does nothing by default; subclasses override it to adjust the builder.
     */
    public void configure(Context context, GlideBuilder builder) {

    }

    /**
     * Every subclass registers except MMGlideModule instances.
     */
    public boolean isRegistrable() {
        return !(this instanceof MMGlideModule);
    }
}
