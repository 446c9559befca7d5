// Stand-in for the obfuscated statics that the app's R8 build gives media3's Util (its future helpers' lambdas); the served
// library keeps them as private static lambdas, reached here by reflection.
package androidx.media3.common.util;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class UtilFields {
    private UtilFields() {
    }

    /** The R8 static a(...): postOrRunWithCompletion's task (the served lambda$postOrRunWithCompletion$0). */
    public static void a(SettableFuture<?> outputFuture, Runnable runnable, @androidx.annotation.Nullable Object successValue) {
        call("lambda$postOrRunWithCompletion$0", new Class<?>[] {SettableFuture.class, Runnable.class, Object.class},
                outputFuture, runnable, successValue);
    }

    /** The R8 static c(...): transformFutureAsync's listener (the served lambda$transformFutureAsync$2). */
    public static void c(ListenableFuture<?> input, SettableFuture<?> output, AsyncFunction<?, ?> function) {
        call("lambda$transformFutureAsync$2",
                new Class<?>[] {ListenableFuture.class, SettableFuture.class, AsyncFunction.class}, input, output, function);
    }

    private static void call(String name, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Method method = Util.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
