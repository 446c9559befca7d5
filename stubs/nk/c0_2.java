// Stand-in for outside (renamed SDK) class nk.c0_2: does nothing here.
package nk;

public class c0_2 {
  public kotlin.coroutines.CoroutineContext a;
  public java.lang.Object[] b;
  public kotlinx.coroutines.ThreadContextElement[] c;
  public int d;
}
