// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.U3: no ads on this machine.
package com.ironsource;

import java.util.concurrent.ConcurrentHashMap;

public class U3 {
    public static Object b(ConcurrentHashMap<String, Object> map, String key) { return map.remove(key); }
}
