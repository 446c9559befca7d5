// Stand-in for the Kotlin stdlib's EmptyCoroutineContext under its R8 name (kotlin.coroutines.g_2): b is the instance.
package kotlin.coroutines;

public final class g_2 {
    public static final CoroutineContext b = EmptyCoroutineContext.INSTANCE;

    private g_2() {
    }
}
