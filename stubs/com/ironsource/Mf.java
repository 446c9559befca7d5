// Stand-in for Mf from ironSource SDK: members only where callers use them; no ads, nothing recorded.
package com.ironsource;

public class Mf {
    public interface a_2 {
    }
}
