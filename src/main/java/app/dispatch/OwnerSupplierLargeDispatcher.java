/*
 * Zero-argument function bound to a vw2 owner. Each call passes the owner to one of thirty static
 * vw2 methods, chosen by the kind fixed at construction, and returns its result. Kinds 0 to 28
 * each have their own method, and every other kind uses vw2.g. OwnerSupplierTableDispatcher has
 * the same form over a disjoint set of vw2 methods.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.vw2;

public final class OwnerSupplierLargeDispatcher implements Function0 {

    public final int kind;
    public final vw2 owner;

    public OwnerSupplierLargeDispatcher(vw2 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;

        switch (kind) {
            case 0:
                // Method names do not follow kind order. They run mostly from U to s0, with g1, e,
                // j1, f and i1 interleaved and r0 absent between q0 and s0, so look up the case
                // rather than working out the name from the number.
                return vw2.U(this.owner);
            case 1:
                return vw2.V(this.owner);
            case 2:
                return vw2.W(this.owner);
            case 3:
                return vw2.g1(this.owner);
            case 4:
                return vw2.X(this.owner);
            case 5:
                return vw2.e(this.owner);
            case 6:
                return vw2.Y(this.owner);
            case 7:
                return vw2.Z(this.owner);
            case 8:
                return vw2.a0(this.owner);
            case 9:
                return vw2.b0(this.owner);
            case 10:
                return vw2.c0(this.owner);
            case 11:
                return vw2.d0(this.owner);
            case 12:
                return vw2.e0(this.owner);
            case 13:
                return vw2.f0(this.owner);
            case 14:
                return vw2.j1(this.owner);
            case 15:
                return vw2.g0(this.owner);
            case 16:
                return vw2.h0(this.owner);
            case 17:
                return vw2.f(this.owner);
            case 18:
                return vw2.i0(this.owner);
            case 19:
                return vw2.j0(this.owner);
            case 20:
                return vw2.k0(this.owner);
            case 21:
                return vw2.l0(this.owner);
            case 22:
                return vw2.m0(this.owner);
            case 23:
                return vw2.n0(this.owner);
            case 24:
                return vw2.o0(this.owner);
            case 25:
                return vw2.i1(this.owner);
            case 26:
                return vw2.p0(this.owner);
            case 27:
                return vw2.q0(this.owner);
            case 28:
                return vw2.s0(this.owner);
            default:
                // The default covers every kind outside 0 to 28.
                return vw2.g(this.owner);
        }
    }

}
