/*
 * Adapts two bound-argument calls to a one-argument Kotlin function. Variant 0 passes a count, a
 * dp0 and a string with an incoming JSONArray to jt0.a. Variant 1 passes a list, a count and an
 * xf1 with an incoming string to tf1.a.
 */
package app.dispatch;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

import yads.dp0;
import yads.jt0;
import yads.tf1;
import yads.xf1;

public final class JsonFunction implements Function1 {
    public final int count;
    public final Object target;
    public final int variant;
    public final Object extra;

    public JsonFunction(int n, dp0 target, String extra) {
        this.variant = 0;
        this.count = n;
        this.target = target;
        this.extra = extra;
    }

    public JsonFunction(ArrayList list, int n, xf1 extra) {
        this.variant = 1;
        this.target = list;
        this.count = n;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object) {
        // There is no case 0, so variant 0 from the first constructor reaches the default; an
        // argument of the wrong type throws ClassCastException at the cast.
        switch (this.variant) {
            default: {
                int n = this.count;
                dp0 target = (dp0)this.target;
                String extra = (String)this.extra;
                JSONArray array = (JSONArray)object;
                return jt0.a(n, target, extra, array);
            }
            case 1: 
        }
        ArrayList list = (ArrayList)this.target;
        int n = this.count;
        String text = (String)object;
        return tf1.a(list, n, (xf1)this.extra, text);
    }
}
