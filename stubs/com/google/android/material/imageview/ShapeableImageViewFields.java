// Stand-in for the obfuscated fields w (shapeAppearanceModel), v (shadowDrawable) and p (destination) of Material's
// ShapeableImageView as the app's R8 build names them; the served Material 1.12 keeps them private under their own names.
package com.google.android.material.imageview;

import android.graphics.RectF;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import java.lang.reflect.Field;

public final class ShapeableImageViewFields {
    private ShapeableImageViewFields() {
    }

    public static ShapeAppearanceModel w(ShapeableImageView view) {
        return (ShapeAppearanceModel) read(view, "shapeAppearanceModel");
    }

    public static MaterialShapeDrawable v(ShapeableImageView view) {
        return (MaterialShapeDrawable) read(view, "shadowDrawable");
    }

    public static void setV(ShapeableImageView view, MaterialShapeDrawable drawable) {
        try {
            field("shadowDrawable").set(view, drawable);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static RectF p(ShapeableImageView view) {
        return (RectF) read(view, "destination");
    }

    private static Object read(ShapeableImageView view, String name) {
        try {
            return field(name).get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = ShapeableImageView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
