// Stand-in for ConfigManager from Vungle SDK: members only where callers use them; no ads, nothing recorded.
package com.vungle.ads.internal;

public class ConfigManager {
    public static Object a(com.vungle.ads.internal.downloader.t_2 p0, java.util.Map p1) { return null; }
    public static Object a(java.util.Map p0, com.vungle.ads.internal.downloader.t_2 p1) { return null; }
}
