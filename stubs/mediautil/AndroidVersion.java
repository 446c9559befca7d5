// Stand-in for BidMachine's media3 copy: mediautil.AndroidVersion (renamed package): does nothing here.
package mediautil;

public class AndroidVersion {
  public static int ceilDivide(int p0, int p1) { return 0; }
}
