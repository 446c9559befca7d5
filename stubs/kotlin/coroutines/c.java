// Stand-in for outside (renamed SDK) class kotlin.coroutines.c: does nothing here.
package kotlin.coroutines;

public class c {
  public c(java.lang.Object p0, java.lang.Object p1) {}
}
