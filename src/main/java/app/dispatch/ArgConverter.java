/*
 * Runs one of thirty static converters on a single argument, picked by the mode fixed at
 * construction. invoke casts the payload to the parameter type that converter takes and returns
 * the converter's result unchanged, so each instance acts as one converter for its whole lifetime.
 */
package app.dispatch;

import com.chartboost.sdk.internal.interruption.InterruptionController$b;
import com.chartboost.sdk.internal.interruption.InterruptionController$c;

import kotlin.jvm.functions.Function1;

import serialization.model.h_2;

import yads.k52;
import yads.md5;
import yads.t10;
import yads.vc5;
import yads.ww2;
import yads.x10;
import yads.x31;
import yads.x51;
import yads.xy;
import yads.xz0;
import yads.y04;
import yads.y73;
import yads.yd0;
import yads.yp0;
import yads.yr3;
import yads.z31;
import yads.z42;
import yads.zf1;
import yads.zj1;
import yads.zm0;
import yads.zw0;
import yads.zw2;

public final class ArgConverter implements Function1 {
  /**
   * Values 0 to 28 each pick one branch in invoke; every other value, negatives included, takes
   * the InterruptionController$c branch.
   */
  public final int mode;

  public ArgConverter(final int mode) {
    this.mode = mode;
  }

  @Override
  public final Object invoke(final Object payload) {
    // The mode must match the payload's runtime type. For example, mode 2 casts to String, so a
    // mode-2 instance given a View throws ClassCastException before any converter runs. Modes 0, 5
    // to 11 and 22 to 25 pass the payload uncast.
    switch (mode) {
      case 0:
        return ww2.b(payload);
      case 1:
        return x10.a((t10)payload);
      case 2:
        return x31.a((java.lang.String)payload);
      case 3:
        return x51.a((java.lang.String)payload);
      case 4:
        return xy.b((android.view.View)payload);
      case 5:
        return xz0.a(payload);
      case 6:
        return xz0.b(payload);
      case 7:
        return xz0.c(payload);
      case 8:
        return xz0.d(payload);
      case 9:
        return xz0.e(payload);
      case 10:
        return xz0.f(payload);
      case 11:
        return xz0.g(payload);
      case 12:
        return y04.a((h_2)payload);
      case 13:
        return yd0.a((h_2)payload);
      case 14:
        return yp0.a((java.lang.String)payload);
      case 15:
        return yr3.b((vc5)payload);
      case 16:
        return yr3.a((vc5)payload);
      // Modes 16, 17 and 18 all call yr3.a. The cast on each line decides which overload the
      // compiler binds, so changing a cast changes the method reached.
      case 17:
        return yr3.a((md5)payload);
      case 18:
        return yr3.a((y73)payload);
      case 19:
        return z31.a((java.lang.String)payload);
      case 20:
        return z42.d((k52)payload);
      case 21:
        return zf1.a((java.lang.String)payload);
      case 22:
        return zj1.a(payload);
      case 23:
        return zj1.b(payload);
      case 24:
        return zj1.c(payload);
      case 25:
        return zm0.a(payload);
      case 26:
        return zw0.a((java.lang.String)payload);
      case 27:
        return zw2.a((h_2)payload);
      case 28:
        return InterruptionController$b.a((java.lang.ref.WeakReference)payload);
      default:
        return InterruptionController$c.a((java.lang.ref.WeakReference)payload);
    }
  }
}
