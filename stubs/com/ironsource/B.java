// Stand-in for B from ironSource SDK: members only where callers use them; no ads, nothing recorded.
package com.ironsource;

public class B {
}
