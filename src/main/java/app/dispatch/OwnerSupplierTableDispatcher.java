/*
 * Zero-argument function bound to a vw2 owner that returns the result of one of thirty vw2 methods
 * on that owner, selected by kind. Kinds 0 to 28 each map to one method, and any other kind maps
 * to vw2.T. None of its targets are shared with OwnerSupplierLargeDispatcher, so each of these vw2
 * methods is reached from only one of the two classes.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.vw2;

public final class OwnerSupplierTableDispatcher implements Function0 {

    public final int kind;
    public final vw2 owner;

    public OwnerSupplierTableDispatcher(vw2 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;

        switch (kind) {
            case 0:
                // The order is irregular. It starts a, v, w, z, then A to F, with c, h1, x, y, k
                // and d placed among the capitals and H before G at kinds 12 and 13. Read the case
                // instead of inferring it.
                return vw2.a(this.owner);
            case 1:
                return vw2.v(this.owner);
            case 2:
                return vw2.w(this.owner);
            case 3:
                return vw2.z(this.owner);
            case 4:
                return vw2.A(this.owner);
            case 5:
                return vw2.B(this.owner);
            case 6:
                return vw2.C(this.owner);
            case 7:
                return vw2.D(this.owner);
            case 8:
                return vw2.E(this.owner);
            case 9:
                return vw2.F(this.owner);
            case 10:
                return vw2.c(this.owner);
            case 11:
                return vw2.h1(this.owner);
            case 12:
                return vw2.H(this.owner);
            case 13:
                return vw2.G(this.owner);
            case 14:
                return vw2.I(this.owner);
            case 15:
                return vw2.J(this.owner);
            case 16:
                return vw2.K(this.owner);
            case 17:
                return vw2.x(this.owner);
            case 18:
                return vw2.y(this.owner);
            case 19:
                return vw2.L(this.owner);
            case 20:
                return vw2.M(this.owner);
            case 21:
                return vw2.N(this.owner);
            case 22:
                return vw2.k(this.owner);
            case 23:
                return vw2.d(this.owner);
            case 24:
                return vw2.O(this.owner);
            case 25:
                return vw2.P(this.owner);
            case 26:
                return vw2.Q(this.owner);
            case 27:
                return vw2.R(this.owner);
            case 28:
                return vw2.S(this.owner);
            default:
                // Any kind outside 0 to 28 lands here.
                return vw2.T(this.owner);
        }
    }

}
