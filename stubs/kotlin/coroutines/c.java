// Stand-in for the Kotlin stdlib's internal combined coroutine context kotlin.coroutines.c (R8-renamed): does nothing here.
package kotlin.coroutines;

public class c {
  public c(java.lang.Object p0, java.lang.Object p1) {}
}
