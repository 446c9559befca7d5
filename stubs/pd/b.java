// Stand-in for an obfuscated BidMachine callback error (pd.b): no ads on this machine.
package pd;

public class b {
}
