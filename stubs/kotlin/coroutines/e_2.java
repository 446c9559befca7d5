// Stand-in for the Kotlin stdlib's CoroutineContext.plus as R8 outlined it (kotlin.coroutines.e_2.d).
package kotlin.coroutines;

public final class e_2 {
    private e_2() {}

    public static CoroutineContext d(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
