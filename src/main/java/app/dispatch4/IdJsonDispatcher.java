/*
 * Holds an id_2 target and a JSONObject and, when invoked with no arguments, passes both to one of
 * eleven static id_2 methods chosen by kind. Both fields keep the references given at
 * construction, so later changes to that JSONObject are seen at call time. Kinds 0 to 9 are listed
 * and anything else reaches b; for example, kind 2 calls a(target, json).
 */
package app.dispatch4;

import com.chartboost.sdk.impl.id_2;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class IdJsonDispatcher implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final id_2 target;
    public final JSONObject json;

    public IdJsonDispatcher(id_2 target, JSONObject json, int kind) {
        this.kind = kind;
        this.target = target;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return id_2.k(target, json);
            case 1:
                return id_2.j(target, json);
            case 2:
                return id_2.a(target, json);
            case 3:
                return id_2.i(target, json);
            case 4:
                return id_2.h(target, json);
            case 5:
                return id_2.g(target, json);
            case 6:
                return id_2.f(target, json);
            case 7:
                return id_2.e(target, json);
            case 8:
                return id_2.d(target, json);
            case 9:
                return id_2.c(target, json);
            default:
                return id_2.b(target, json);
        }
    }
}
