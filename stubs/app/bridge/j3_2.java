// Stand-in for j3_2 from Google measurement (gms) internals, renamed: a service-connection callback; d is its client.
package app.bridge;

public class j3_2 {
    public k3 d;
}
