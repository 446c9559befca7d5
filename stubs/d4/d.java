// Stand-in for the obfuscated SDK interface d4.d (an ad SDK's callback): no members are called.
package d4;

public interface d {
}
