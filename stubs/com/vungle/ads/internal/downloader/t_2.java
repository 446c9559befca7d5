// Stand-in for t_2 from Vungle SDK: members only where callers use them; no ads, nothing recorded.
package com.vungle.ads.internal.downloader;

public class t_2 {
}
