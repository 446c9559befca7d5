// Stand-in for the Kotlin stdlib's CoroutineContext.plus under its R8 name (kotlin.coroutines.e_2.d): the real plus.
package kotlin.coroutines;

public final class e_2 {
    public static CoroutineContext d(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
