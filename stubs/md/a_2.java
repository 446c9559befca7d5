// Stand-in for BidMachine's logger under the R8-renamed package md: logs nothing.
package md;

public class a_2 {
    public static void c(String message) {}
    public static void i(Throwable error) {}
    public static void b(Object logger, Runnable message) {}
}
