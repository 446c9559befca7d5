// Stand-in for the R8 names of DataSourceBitmapLoader's task bodies (a: decode bytes, c: load a URI) that the merged
// dispatcher androidx.media3.datasource.d calls; the served class keeps them as private lambdas, reached by reflection.
package androidx.media3.datasource;

import android.graphics.Bitmap;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DataSourceBitmapLoaderFields {
    private DataSourceBitmapLoaderFields() {}

    public static Bitmap a(DataSourceBitmapLoader target, byte[] data) throws Exception {
        return call(target, "lambda$decodeBitmap$", data);
    }

    public static Bitmap c(DataSourceBitmapLoader target, Uri uri) throws Exception {
        return call(target, "lambda$loadBitmap$", uri);
    }

    private static Bitmap call(DataSourceBitmapLoader target, String prefix, Object argument) throws Exception {
        for (Method method : DataSourceBitmapLoader.class.getDeclaredMethods()) {
            if (method.getName().startsWith(prefix) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                try {
                    return (Bitmap) method.invoke(target, argument);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof Exception ? (Exception) cause : e;
                }
            }
        }
        throw new IllegalStateException("DataSourceBitmapLoader has no " + prefix + " method");
    }
}
