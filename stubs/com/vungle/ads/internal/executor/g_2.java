// Stand-in for g_2 from Vungle SDK: runs the task; on failure runs the fallback and answers null.
package com.vungle.ads.internal.executor;

public class g_2 {
    public static Object a(java.util.concurrent.Callable p0, kotlin.jvm.functions.Function0 p1) {
        try {
            return p0.call();
        } catch (Exception e) {
            if (p1 != null) p1.invoke();
            return null;
        }
    }
}
