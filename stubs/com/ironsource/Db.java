// Stand-in for Db from ironSource SDK: members only where callers use them; no ads, nothing recorded.
package com.ironsource;

public class Db {
}
