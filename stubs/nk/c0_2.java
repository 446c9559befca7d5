// Stand-in for kotlinx.coroutines' internal thread-context state nk.c0_2 (R8-renamed): does nothing here.
package nk;

public class c0_2 {
  public kotlin.coroutines.CoroutineContext a;
  public java.lang.Object[] b;
  public kotlinx.coroutines.ThreadContextElement[] c;
  public int d;
}
