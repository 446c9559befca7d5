// Stand-in for outside (renamed SDK) class j8.b: does nothing here.
package j8;

public class b {
  public void c() {}
}
