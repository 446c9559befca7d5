// Stand-in for x2 from Google measurement (gms) internals, renamed: the current screen; c its id, a its name, b its class.
package app.bridge;

public class x2 {
    public long c;
    public String a;
    public String b;
}
