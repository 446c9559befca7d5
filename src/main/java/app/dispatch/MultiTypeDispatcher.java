/*
 * One class, parameterised by a kind number, implements eight interfaces, and each interface
 * method switches on kind to choose a static helper. Only some kind values are listed in each
 * method's switch. Any other value falls to that method's default branch, so, for instance, kind 0
 * passed to the boolean check goes to sx0.b. Two methods ignore kind entirely.
 */
package app.dispatch;

import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import yads.k95;
import yads.kz1;
import yads.p05;
import yads.p21;
import yads.p51;
import yads.pf1;
import yads.pj0;
import yads.ps1;
import yads.pv0;
import yads.py0;
import yads.pz1;
import yads.q33;
import yads.q63;
import yads.qy3;
import yads.r05;
import yads.rj0;
import yads.rm5;
import yads.s45;
import yads.s63;
import yads.sa1;
import yads.sx0;
import yads.t14;
import yads.uz2;
import yads.vu;
import yads.vz2;
import yads.wu;

public final class MultiTypeDispatcher implements vu, k95, uz2, ps1, pz1, vz2, qy3, pj0 {

    public final int kind;

    public MultiTypeDispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public wu a(final Bundle bundle) {
        // Kinds 0, 17, 20 and 24 have their own bundle handler. All other kinds, including those
        // listed only in other methods, go to s63.a.
        return switch (this.kind) {
            case 0 -> p05.a(bundle);
            case 17 -> q63.a(bundle);
            case 20 -> r05.a(bundle);
            case 24 -> s45.a(bundle);
            default -> s63.a(bundle);
        };
    }

    @Override
    public kz1[] b() {
        return switch (this.kind) {
            case 16 -> q33.a();
            default -> rm5.a();
        };
    }

    @Override
    public boolean a(final Object p) {
        // The cast decides how the value is unboxed. A primitive cast such as (double)p needs
        // exactly a Double and throws on null or a Long. (Long) or (Double) keeps the boxed value
        // and lets null through. So kind 4 called with a Double throws ClassCastException.
        return switch (this.kind) {
            case 1 -> p21.a((double)p);
            case 2 -> p21.a((long)p);
            case 3 -> p21.b((Long)p);
            case 4 -> p51.b((long)p);
            case 6 -> p51.a((double)p);
            case 7 -> p51.a((long)p);
            case 8 -> pf1.a((long)p);
            case 9 -> pf1.a((double)p);
            case 10 -> pf1.b((double)p);
            case 11 -> pf1.c((Double)p);
            case 12 -> pf1.b((long)p);
            case 14 -> pv0.a((Double)p);
            case 26 -> sa1.a((long)p);
            case 27 -> sa1.b((long)p);
            case 28 -> sx0.a((long)p);
            default -> sx0.b((Long)p);
        };
    }

    @Override
    public boolean a(final List list) {
        return switch (this.kind) {
            // Only kind 5 uses p51; every other kind, including 0, checks the list with py0.a.
            case 5 -> p51.a(list);
            default -> py0.a(list);
        };
    }

    @Override
    public void b(final Exception ex) {
        // Ignores kind: every instance passes the exception to qy3.a.
        qy3.a(ex);
    }

    @Override
    public void invoke(final Object p1) {
        ((t14)p1).onRenderedFirstFrame();
    }

    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Reflection-related checked exceptions from rj0 are not caught here and reach the caller.
        return switch (this.kind) {
            case 21 -> rj0.c();
            default -> rj0.d();
        };
    }

}
