// Stand-in for outside (renamed SDK) class mediautil.AndroidVersion: does nothing here.
package mediautil;

public class AndroidVersion {
  public static int ceilDivide(int p0, int p1) { return 0; }
}
