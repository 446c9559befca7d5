/*
 * One adapter class implements many callback interfaces from several libraries; each instance
 * holds one target object and one mode. Each interface method reads the mode only where it has
 * more than one route. It casts target to the type that route needs and delegates to a static
 * helper or, in b and c, works on the target directly. An instance is built for one interface:
 * calling any other method runs that method's default or single route and casts target to an
 * unrelated type. Each explicit mode value appears in only one method's switch.
 */
package app.dispatch;

import android.view.Display;
import android.widget.AutoCompleteTextView;

import androidx.arch.core.util.Function;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.impl.sdk.ad.e_2;
import com.appsflyer.internal.connectors.GoogleConnector;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.ironsource.Aa;
import com.ironsource.B;
import com.ironsource.C;
import com.ironsource.E;
import com.ironsource.L2;
import com.ironsource.L5;
import com.ironsource.Mf;
import com.ironsource.N2;
import com.ironsource.hc_2;

import io.bidmachine.l2_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import yads.ai5;
import yads.eq;
import yads.fh0;
import yads.gz3;
import yads.ie3;
import yads.kc1;
import yads.me_2;
import yads.mg5;
import yads.mj5;
import yads.oe_2;
import yads.om0;
import yads.pa0;
import yads.qw1;
import yads.rg5;
import yads.t14;
import yads.tw1;
import yads.uh0;
import yads.uj1;
import yads.vx3;
import yads.vz2;
import yads.w63;
import yads.we5;

public final class MultiCallback implements vz2, mg5, fh0, eq, kc1, gz3, mj5, Function, com.applovin.impl.sdk.c.b, PurchasesResponseListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, Deferred.DeferredHandler, Continuation, d4.d, N2, E, Mf.a_2 {
  public final int mode;
  public final Object target;

  public MultiCallback(final Object target, final int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final B a(final C ad, final com.ironsource.I display) {
    // Mode 27 routes to L2.l and every other mode to hc_2.l; both receive the same ad and display.
    switch (mode) {
      case 27:
        return L2.l((L2)target, ad, display);
      default:
        return hc_2.l((hc_2)this.target, ad, display);
    }
  }

  @Override
  public final List a_6() {
    // Ignores the mode; target must be an ArrayList here, and it is passed to uj1.a.
    return uj1.a((ArrayList)this.target);
  }

  @Override
  public final L2 a(final boolean isLoaded) {
    // Ignores the mode and always casts target to Aa.
    return Aa.b((Aa)target, isLoaded);
  }

  @Override
  public final void a() {
    // Mode 9 calls vx3.a on the target; any other mode treats target as a we5.
    switch (mode) {
      case 9:
        vx3.a((vx3)target);
        return;
      default:
        we5.a((we5)this.target);
        return;
    }
  }

  @Override
  public final void a(final com.applovin.impl.sdk.c.a_2 ad) {
    com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d)target, ad);
  }

  @Override
  public final Object apply(final Object payload) {
    // Mode 13 casts target to e_2 and payload to v4_2. Otherwise payload must be a SessionEvent,
    // passed with the logger to EventGDTLogger.a, and that call's return value becomes apply's
    // result.
    switch (mode) {
      case 13:
        return com.applovin.impl.sdk.ad.b.z((e_2)target, (com.applovin.impl.v4_2)payload);
      default:
        return EventGDTLogger.a((EventGDTLogger)this.target, (SessionEvent)payload);
    }
  }

  /**
   * Ignores the mode; target must be an rg5, which receives the display through its a method.
   */
  public final void b(final Display display) {
    ((rg5)target).a(display);
  }

  /**
   * Ignores the mode and works on the target directly. It stores the three arguments, then calls
   * a() at once only if k is set; otherwise it registers an a0_2 global layout listener built from
   * the target. The int goes to i and the boolean to h, the reverse of the parameter order.
   */
  public final void c(final int[] imageState, final int maskCount,
      final boolean translatedMask) {
    final com.flyjingfish.openimagelib.photoview.f0_2 self = (com.flyjingfish.openimagelib.photoview.f0_2)target;
    // All three fields are assigned before the k check, so both the immediate call and the
    // deferred listener read the new values.
    self.g = imageState;
    self.h = translatedMask;
    self.i = maskCount;
    if (self.k) {
      self.a();
    }else {
      // Defer until the view has been laid out
      self.a.getViewTreeObserver().addOnGlobalLayoutListener(new com.flyjingfish.openimagelib.photoview.a0_2(self));
    }
  }

  @Override
  public final void cancel() {
    // Ignores the mode; target must be the ScheduledFuture handed to L5.b.
    L5.b((ScheduledFuture)target);
  }

  @Override
  public final void handle(final Provider component) {
    // Mode 19 gives the provider to the native-component proxy. Every other mode treats target as
    // a CrashlyticsRemoteConfigListener for RemoteConfigDeferredProxy.a.
    switch (mode) {
      case 19:
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy)target, component);
        return;
      default:
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener)this.target, component);
        return;
    }
  }

  @Override
  public final void invoke(final Object payload) {
    // Modes 0 to 3 all call qw1.a with a t14, and the cast on target picks the overload. Mode 5
    // goes to tw1.a. Mode 4 and every unlisted value fall to uh0.a with an oe_2 payload.
    switch (mode) {
      case 0:
        qw1.a((ie3)target, (t14)payload);
        return;
      case 1:
        qw1.a((om0)target, (t14)payload);
        return;
      case 2:
        qw1.a((pa0)target, (t14)payload);
        return;
      case 3:
        qw1.a((ai5)target, (t14)payload);
        return;
      case 5:
        tw1.a((w63)target, (t14)payload);
        return;
      default:
        uh0.a((me_2)target, (oe_2)payload);
        return;
    }
  }

  @Override
  public final void onQueryPurchasesResponse(final BillingResult billingResult, final List purchases) {
    GoogleConnector.a((GoogleConnector)target, billingResult, purchases);
  }

  @Override
  public final void onTouchExplorationStateChanged(final boolean enabled) {
    switch (mode) {
      case 17:
        final int ignored = com.google.android.material.search.SearchBarFields.q;
        ((SearchBar)target).setFocusableInTouchMode(enabled);
        return;
      default:
        // If the target's h field is null, nothing happens. Otherwise, when l2_2.r returns false
        // for that view, d_3 gets importance 2 (no) while touch exploration is on and 1 (yes) when
        // it is off.
        final com.google.android.material.textfield.h_2 that = (com.google.android.material.textfield.h_2)target;
        final AutoCompleteTextView editText = that.h;
        if (editText != null) {
          final boolean inputTypeSet = l2_2.r(editText);
          if (!inputTypeSet) {
            ViewCompat.setImportantForAccessibility(that.d_3, (enabled)?2:1);
          }
        }
        return;
    }
  }

  @Override
  public final Object then(final Task task) {
    // Each branch returns its helper's result as the continuation's value. Modes 21, 22 and 23
    // expect a coordinator, latch or Runnable target; any other mode treats target as a
    // SuccessContinuation.
    switch (mode) {
      case 21:
        return SessionReportingCoordinator.b((SessionReportingCoordinator)target, task);
      case 22:
        return Utils.a((CountDownLatch)target, task);
      case 23:
        return CrashlyticsWorker.d((Runnable)target, task);
      default:
        return CrashlyticsWorker.e((SuccessContinuation)this.target, task);
    }
  }
}
