/*
 * Packages a target, a payload and a selector into one Runnable so that any of thirty unrelated
 * callbacks can be posted and run later. run casts both fields to the types its branch needs, so a
 * selector paired with the wrong objects fails with ClassCastException only when run executes.
 * Most branches forward straight to a static or instance method of an ad SDK or Material
 * component. Selector 23 drives one step of an ad waterfall, and selector 8 builds a date-format
 * error message. Both fields are final and set once, so each instance performs one fixed action.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import callbacks.PlayerEventHandler;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.atemd.doggy.cleaner.R;
import com.five_corp.ad.AdLoader;
import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.l_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.mbridge.msdk.config.component.info.provider.subprovider.e_2;
import com.mbridge.msdk.config.component.load.LoadCpt;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import waterfall.o_2;

import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

import yads.zt4;

public final class MultiRunnable implements Runnable {
    public final Object target;
    public final int variant;
    public final Object payload;

    public MultiRunnable(Object target, Object payload, int n) {
        this.variant = n;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object payload = this.payload;
        // Selectors 1 to 28 each have their own branch. 0 falls out of the switch to the zt4 call
        // at the end, and any other value, such as 29 or -1, takes the default five_corp s.b call.
        switch (this.variant) {
            default: {
                ((com.five_corp.ad.s)target).b((com.five_corp.ad.internal.context.h_2)payload);
                return;
            }
            case 28: {
                ((com.five_corp.ad.n_2)target).b((com.five_corp.ad.internal.context.h_2)payload);
                return;
            }
            case 27: {
                ((l_2)target).b((com.five_corp.ad.internal.context.h_2)payload);
                return;
            }
            case 26: {
                com.five_corp.ad.g_2.a((com.five_corp.ad.i_2)target, (FiveAdErrorCode)payload);
                return;
            }
            case 25: {
                ((com.five_corp.ad.f_2)target).a((com.five_corp.ad.internal.soundstate.a_2)payload);
                return;
            }
            case 24: {
                AdLoader.a((AdLoader.CollectSignalCallback)target, (com.five_corp.ad.internal.util.b)payload);
                return;
            }
            case 23: {
                waterfall.DynamicWaterfallLoader loader = (waterfall.DynamicWaterfallLoader)target;
                String waterfallId = loader.getWaterfallId();
                waterfall.WaterfallCache cache = loader.getCache();
                AdsFormat adsFormat = loader.getFormat();
                // cache.a is asked for an ad already held for this format; a null result makes the
                // skip test false, so the unit is always tried.
                o_2 cachedAd = cache.a(adsFormat);
                Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit)payload;
                util.Logger2 logger = loader.getLogger();
                // Skip this unit and everything pending when a cached ad already pays at least as much
                if (cachedAd != null && adUnit.getPrice() <= cachedAd.d.getPrice() && cache.b(adsFormat) >= loader.getIndex()) {
                    // Besides the price test, cache.b for the format must be at least the loader
                    // index. For example, cached price 2.0, unit price 2.0 and b equal to the
                    // index skip the unit because the test is <=, while a unit priced 2.5 is
                    // loaded.
                    md.a_2.b(logger, new waterfall.CacheStore(loader, 2));
                    loader.addAdUnitResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    // Each unit still queued also gets a skipped result entry before
                    // finishWaterfall is called.
                    for (Waterfall.Configuration.AdUnit pendingUnit : (ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>)loader.getPendingUnits()) {
                        loader.addAdUnitResult(pendingUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    }
                    loader.finishWaterfall();
                    return;
                }
                try {
                    o_2 ad = loader.getAdUnitHelper().c(loader.getRequest(), loader.getComparableHolder(), loader.getFormat(), adUnit, new PlayerEventHandler(loader, 19));
                    // A null result from the helper's c call counts as a creation failure: it is
                    // logged, the unit is recorded as skipped with an internal error, and the
                    // loader moves on to the next unit.
                    if (ad == null) {
                        md.a_2.b(logger, new waterfall.CacheStore(loader, 3));
                        loader.addAdUnitResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, ui.AdError2.internal("Can't create InternalAd"));
                        loader.loadNextAdUnit(null);
                        return;
                    }
                    ConcurrentHashMap extras = ad.g;
                    // The two gam_ keys go into the ad's extras only when the waterfall id is
                    // non-empty; TextUtils.isEmpty treats null and empty strings alike.
                    if (!TextUtils.isEmpty(waterfallId)) {
                        extras.put("gam_waterfall_id", waterfallId);
                        extras.put("gam_ad_unit_id", adUnit.getAdUnitId());
                    }
                    Context context = loader.getContext();
                    dd.d0_2 loadListener = new dd.d0_2(loader);
                    dd.c notifier = new dd.c(ad, 1);
                    md.a_2.b(ad.a, notifier);
                    // Loading is handed to md.k_2.m with the application context rather than the
                    // loader's context, together with the ad, the value 3 and a listener bound to
                    // the loader.
                    Context applicationContext = context.getApplicationContext();
                    md.k_2.m(new com.unity3d.ads.e_2(ad, applicationContext, 3, loadListener));
                    // The load-start event is tracked only on this success path, after the load
                    // has been scheduled.
                    loader.trackEvent(TrackEventType.AdUnitLoadStart, ad.d, ad, null);
                    return;
                }
                catch (Throwable throwable) {
                    // Any Throwable from creation or scheduling, Errors included, is handled like
                    // a null ad. The unit is recorded as skipped with the cause and the next unit
                    // is loaded, so one failing unit does not stop the waterfall.
                    md.a_2.i(throwable);
                    loader.addAdUnitResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, ui.AdError2.internalError("Exception loading InternalAd object", throwable));
                    loader.loadNextAdUnit(null);
                    return;
                }
            }
            case 22: {
                SdkProperties.b((IUnityAdsInitializationListener)target, (String)payload);
                return;
            }
            case 21: {
                SdkProperties.c((InitializationListener)target, (String)payload);
                return;
            }
            case 20: {
                UnityAdsImplementation.b((IUnityAdsLoadListener)target, (String)payload);
                return;
            }
            case 19: {
                InlineStoreActivity.b((Map)target, (com.ironsource.y5_2)payload);
                return;
            }
            case 18: {
                // This branch passes the string first and the setting second, the reverse of the
                // order in which they are stored.
                com.mbridge.msdk.setting.i_2 setting = (com.mbridge.msdk.setting.i_2)target;
                com.mbridge.msdk.setting.i_2.a((String)payload, setting);
                return;
            }
            case 17: {
                WeiCpt.f((WeiCpt)target, (com.mbridge.msdk.config.component.wei.model.a_2)payload);
                return;
            }
            case 16: {
                StyleCpt.f((StyleCpt)target, (View)payload);
                return;
            }
            case 15: {
                LoadCpt.f((LoadCpt)target, (String)payload);
                return;
            }
            case 14: {
                e_2.a((e_2)target, (Context)payload);
                return;
            }
            case 13: {
                e_2.b((e_2)target, (com.mbridge.msdk.config.component.info.provider.listener.a_2)payload);
                return;
            }
            case 12: {
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a((com.mbridge.msdk.config.component.info.provider.subprovider.a_2)target, (com.mbridge.msdk.config.component.info.provider.listener.a_2)payload);
                return;
            }
            case 11: {
                com.ironsource.sdk.controller.v_2.e((com.ironsource.sdk.controller.v_2)target, (String)payload);
                return;
            }
            case 10: {
                IronSourceThreadManager.p((Runnable)target, (CountDownLatch)payload);
                return;
            }
            case 9: {
                UserMetadata.b((UserMetadata)target, (List)payload);
                return;
            }
            case 8: {
                Object[] formatArgs = new Object[1];
                com.google.android.material.datepicker.h_2 watcher = (com.google.android.material.datepicker.h_2)target;
                TextInputLayout textInputLayout = watcher.b;
                Context context = textInputLayout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces in the expected format and in the example date become non-breaking spaces
                // (U+00A0), so the error text cannot wrap inside them.
                String useFormat = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), ((String)payload).replace(' ', '\u00a0'));
                String example = context.getString(R.string.mtrl_picker_invalid_format_example);
                // The example shows the time from h0_2.f(), formatted with the watcher's d
                // formatter, and fills the single slot of the example string.
                Date date = new Date(com.google.android.material.datepicker.h0_2.f().getTimeInMillis());
                formatArgs[0] = watcher.d.format(date).replace(' ', '\u00a0');
                // The error has three lines: the invalid-format notice, the format to use, and the
                // example. watcher.a runs only after setError.
                textInputLayout.setError(invalidFormat + "\n" + useFormat + "\n" + String.format(example, formatArgs));
                watcher.a();
                return;
            }
            case 7: {
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener)target, (AppLovinAd)payload);
                return;
            }
            case 6: {
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b)target, (AppLovinNativeAdImpl)payload);
                return;
            }
            case 5: {
                com.applovin.impl.adview.a_2.p((com.applovin.impl.adview.a_2)target, (AppLovinAd)payload);
                return;
            }
            case 4: {
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2)target, (WebView)payload);
                return;
            }
            case 3: {
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2)target, (MotionEvent)payload);
                return;
            }
            case 2: {
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity)target, (com.applovin.impl.h2_2)payload);
                return;
            }
            case 1: {
                AppLovinFullscreenActivity.c((AppLovinFullscreenActivity)target, (Long)payload);
                return;
            }
            case 0: 
        }
        ((zt4)target).a((SurfaceTexture)payload);
    }
}
