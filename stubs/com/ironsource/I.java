// Stand-in for I from ironSource SDK: members only where callers use them; no ads, nothing recorded.
package com.ironsource;

public class I {
}
