// Stand-in for i_2 from Vungle SDK: a fallback that does nothing.
package com.vungle.ads.internal.executor;

public class i_2 implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public Object invoke() { return null; }
}
