// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.i6_2: no ads on this machine.
package com.ironsource;

public class i6_2 {
    public static Object O(i6_2 owner) { return null; }
    public static Object U(i6_2 owner, android.app.Activity activity, kotlin.jvm.internal.Ref.ObjectRef<?> ref) { return null; }
}
