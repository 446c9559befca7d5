// Stand-in for Kotlin's Result helpers as R8 merged them (throwOnFailure, createFailure): one-line delegates to kotlin's own.
package app.result;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
