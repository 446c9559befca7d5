/*
 * Connects one ad slot to either an MRAID fullscreen creative or a reserved GAM interstitial or
 * rewarded ad. adType picks the branch in loadAd, show and release: 0 for MRAID, 1 for
 * interstitial, and any other value for rewarded. The mutable fields listener and ad carry state
 * from loadAd through show to release, and what they hold depends on the branch. loadAd has to
 * fill them before show can present anything, because show reports onShowFailed when they are
 * missing or not ready. release tears down what the branch holds and nulls the matching fields.
 */
package bidmachine.adapter

import app.ads.GamInterstitialAd
import app.ads.GamRewardedAd
import ai.AdProcessListener
import ai.BaseCallback
import ai.MediationParams
import ai.NetworkAdapter
import ai.RequestParams
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.media.util.LooperUtils
import app.media.util.TaskExecutor
import cl.AdHelper
import waterfall.NetworkUnitTask
import io.bidmachine.AdProcessCallback
import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.RendererConfiguration
import io.bidmachine.iab.mraid.MraidActivity
import io.bidmachine.iab.mraid.m_2
import io.bidmachine.iab.mraid.r_2
import io.bidmachine.iab.mraid.w_2
import io.bidmachine.j1_2
import java.lang.ref.WeakReference
import util.Logger2
import md.ThreadUtils
import pd.IabError
import app.player.PlayerCommands
import app.runner.TaskRunnable
import ui.AdError2
import ui.LogTarget
import util.IntentFactory
import yc.AdShowListener
import yc.ReservedAdStorage
import yc.ShowTask
import ads.core.DelayedTaskScheduler

class MraidGamAdapter : NetworkAdapter {
    /**
     * Fixed at construction. pause acts only for 1 and 2, while loadAd, show and release treat
     * every value other than 0 and 1 as rewarded.
     */
    val adType: Int
    /**
     * Holds either the AdHelper, which the GAM loaders cast to reach the reserved ad storage and
     * log target, or the w_2 value, which the MRAID show path sends as the InterstitialType extra.
     */
    val source: Any?
    var listener: Any? = null
    /**
     * For MRAID this is the DelayedTaskScheduler when measurement is on, and listener is read as
     * the m_2 object. For GAM it is the bound GamInterstitialAd or GamRewardedAd, and listener is
     * the AdShowListener.
     */
    var ad: Any? = null

    /**
     * Any adType may be passed here: 1 selects interstitial and any other non-zero value selects
     * rewarded.
     */
    constructor(adHelper: AdHelper, adType: Int) : super() {
        this.adType = adType
        this.source = adHelper
    }

    /**
     * Always takes the MRAID branch and keeps the w_2 value for the show intent.
     */
    constructor(mraidType: w_2) : super() {
        this.adType = 0
        this.source = mraidType
    }

    //region LoadAd
    override fun loadAd(
        contextProvider: ContextProvider,
        baseCallback: BaseCallback,
        adRequestParamsAware: RequestParams?,
        mediationParams: MediationParams,
        networkAdUnit: NetworkAdUnit?
    ) {
        when (adType) {
            0 -> {
                val callback = baseCallback as AdProcessListener
                // On a false result from validate, which is given the callback, this method makes
                // no further calls.
                val mraidParams = MraidParams(mediationParams)
                if (mraidParams.validate(callback)) {
                    // Throws IllegalStateException if validation passed but creativeAdm is still
                    // null.
                    var creativeAdm = checkNotNull(mraidParams.creativeAdm)
                    val applicationContext = contextProvider.getApplicationContext()
                    if (mraidParams.measurementEnabled) {
                        val measurer = DelayedTaskScheduler(false)
                        // Stored before the load task starts so that release can find the
                        // scheduler and shut it down.
                        ad = measurer
                        // The load task receives this prepared markup instead of the raw markup.
                        creativeAdm = measurer.prepareAdm(creativeAdm)
                    }
                    // The rest of the load runs on TaskExecutor, so loadAd returns before the
                    // creative has loaded.
                    TaskExecutor.execute(
                        androidx.media3.exoplayer.audio.i_2(
                            this,
                            mraidParams,
                            applicationContext,
                            callback,
                            creativeAdm,
                            9
                        )
                    )
                }
            }

            // Type 1 binds a reserved interstitial. Every other non-zero type falls through to the
            // rewarded loader below.
            1 -> loadGamInterstitial(
                contextProvider,
                baseCallback as AdProcessListener,
                adRequestParamsAware,
                mediationParams,
                networkAdUnit
            )

            else -> loadGamReward(
                contextProvider,
                baseCallback as AdProcessListener,
                adRequestParamsAware,
                mediationParams,
                networkAdUnit
            )
        }
    }

    //endregion
    //region Release & Pause
    override fun release() {
        when (adType) {
            0 -> {
                // A non-null scheduler means measurement was on during load.
                val measurer = ad as DelayedTaskScheduler?
                if (measurer != null) {
                    val onFinished = com.ironsource.mediationsdk.adquality.b(this, 26)
                    // Static read that makes sure LooperUtils is initialized
                    LooperUtils.state
                    // The handler is bound to the calling thread's looper, or to the main looper
                    // when that thread has none.
                    val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
                    // The scheduler is shut down on the UI thread. In this path listener is left
                    // unchanged.
                    ThreadUtils.runOnUiThread(TaskRunnable(measurer, onFinished, 15, handler))
                    ad = null
                } else {
                    // Without a scheduler, d() is called on the MRAID object. Any throwable is
                    // logged rather than rethrown, so release does not fail here.
                    try {
                        (listener as m_2?)?.d()
                    } catch (th: Throwable) {
                        Logger2.logError(th)
                    }
                    listener = null
                }
            }

            1 -> {
                // listener is cleared before the ad is destroyed.
                listener = null
                val gamAd = ad as GamInterstitialAd?
                if (gamAd != null) {
                    val state = gamAd.adState
                    // The flag is false for state 0. Otherwise it is true only when w_2.b maps the
                    // state to 4 or more.
                    val showed: Boolean = state != 0 && com.airbnb.lottie.w_2.b(state) >= 4
                    gamAd.destroy(showed)
                    // Nulled so that a later show reports the "object is null" error.
                    ad = null
                }
            }

            else -> {
                listener = null
                val gamAd = ad as GamRewardedAd?
                if (gamAd != null) {
                    val state = gamAd.adState
                    // Same rule as the interstitial branch: false for state 0, otherwise
                    // w_2.b(state) must be at least 4.
                    val showed: Boolean = state != 0 && com.airbnb.lottie.w_2.b(state) >= 4
                    gamAd.destroy(showed)
                    ad = null
                }
            }
        }
    }

    override fun pause() {
        // MRAID and any type other than 1 and 2 do nothing here.
        when (adType) {
            1 -> (ad as GamInterstitialAd?)?.pause()

            2 -> (ad as GamRewardedAd?)?.pause()
        }
    }

    //endregion
    //region Show
    override fun show(
        contextProvider: ContextProvider,
        baseCallback: AdProcessListener,
        rendererConfiguration: RendererConfiguration?
    ) {
        when (adType) {
            0 -> {
                // This is null after a release that took the no-scheduler path, which leads to the
                // first failure below.
                val mraidInterstitialAd = listener as m_2?
                if (mraidInterstitialAd == null) {
                    (baseCallback as PlayerCommands).onShowFailed(AdError2.internal("MRAID fullscreen object is null"))
                } else if (mraidInterstitialAd.g && mraidInterstitialAd.e != null) {
                    // A set b makes show fail with the already-shown error. This method never sets
                    // b itself.
                    if (mraidInterstitialAd.b.get()) {
                        (baseCallback as PlayerCommands).onShowFailed(AdError2.internal("MRAID fullscreen object is already was shown"))
                    } else {
                        val context = contextProvider.getContext()
                        val interstitials = MraidActivity.f
                        // Used both as the key in MraidActivity.f and as the InterstitialId extra,
                        // so the two must match.
                        val interstitialId = mraidInterstitialAd.a
                        // A null context is reported to the MRAID object through c with IabError
                        // code 2, not to baseCallback.
                        if (context == null) {
                            r_2.c("MraidActivity", "Context is null during showing MraidActivity")
                            mraidInterstitialAd.c(
                                IabError(
                                    2,
                                    "Context is null during showing MraidActivity"
                                )
                            )
                        } else {
                            val mraidType = source as w_2?
                            try {
                                // Registered in the static map before startActivity so the
                                // activity can look the object up by the id in the extra.
                                MraidActivity.f.put(interstitialId, mraidInterstitialAd)
                                val intent = IntentFactory.create(context, MraidActivity::class.java)
                                intent.putExtra("InterstitialId", interstitialId)
                                intent.putExtra("InterstitialType", mraidType)
                                context.startActivity(intent)
                            } catch (th: Throwable) {
                                r_2.e(
                                    "MraidActivity",
                                    com.unity3d.ads.core.domain.adquality.a_2(th, 1)
                                )
                                // A launch failure goes to the MRAID object through c, as the
                                // null-context case does.
                                mraidInterstitialAd.c(
                                    IabError.fromThrowable(
                                        "Exception during showing MraidActivity",
                                        th
                                    )
                                )
                                // Removing the entry stops the static map from holding an object
                                // whose activity never started.
                                MraidActivity.f.remove(interstitialId)
                            }
                        }
                    }
                } else {
                    (baseCallback as PlayerCommands).onShowFailed(AdError2.internal("MRAID fullscreen object is not ready"))
                }
            }

            1 -> {
                // GAM show needs an Activity, not just a Context.
                val activity = contextProvider.getActivity()
                if (activity == null) {
                    (baseCallback as PlayerCommands).onShowFailed(AdError2.internal("Activity is null"))
                } else {
                    // Checks run in this order: null ad, expired, then loaded. Any other state
                    // reports "not loaded".
                    val gamAd = ad as GamInterstitialAd?
                    // State 6 is expired, state 3 is loaded
                    if (gamAd == null) {
                        (baseCallback as PlayerCommands).onShowFailed(AdError2.internal("InternalGAM interstitial object is null"))
                    } else if (gamAd.adState == 6) {
                        (baseCallback as PlayerCommands).onShowFailed(AdError2.internal("InternalGAM interstitial object is expired"))
                    } else if ((ad as GamInterstitialAd).adState == 3) {
                        // Set during loadGamInterstitial; null after release.
                        val adShowListener = listener as AdShowListener?
                        if (adShowListener == null) {
                            (baseCallback as PlayerCommands).onShowFailed(AdError2.internal("InternalGAM interstitial listener is null"))
                        } else {
                            val gamAd1 = ad as GamInterstitialAd
                            // Presentation is posted to the UI thread, so show returns before the
                            // ad appears.
                            ThreadUtils.runOnUiThread(ShowTask(gamAd1, activity, 1, adShowListener))
                        }
                    } else {
                        (baseCallback as PlayerCommands).onShowFailed(AdError2.internal("InternalGAM interstitial object not loaded"))
                    }
                }
            }

            else -> {
                val activity = contextProvider.getActivity()
                if (activity == null) {
                    (baseCallback as PlayerCommands).onShowFailed(AdError2.internal("Activity is null"))
                } else {
                    // Same check order as the interstitial branch: null, expired, loaded,
                    // otherwise "not loaded".
                    val gamAd = ad as GamRewardedAd?
                    // State 6 is expired, state 3 is loaded
                    if (gamAd == null) {
                        (baseCallback as PlayerCommands).onShowFailed(AdError2.internal("InternalGAM rewarded object is null"))
                    } else if (gamAd.adState == 6) {
                        (baseCallback as PlayerCommands).onShowFailed(AdError2.internal("InternalGAM rewarded object is expired"))
                    } else if ((ad as GamRewardedAd).adState == 3) {
                        val adShowListener = listener as AdShowListener?
                        if (adShowListener == null) {
                            (baseCallback as PlayerCommands).onShowFailed(AdError2.internal("InternalGAM rewarded listener is null"))
                        } else {
                            val gamAd1 = ad as GamRewardedAd
                            // Posted to the UI thread like the interstitial branch, with the same
                            // argument 1.
                            ThreadUtils.runOnUiThread(ShowTask(gamAd1, activity, 1, adShowListener))
                        }
                    } else {
                        (baseCallback as PlayerCommands).onShowFailed(AdError2.internal("InternalGAM rewarded object not loaded"))
                    }
                }
            }
        }
    }

    //endregion
    //region Private methods
    private fun loadGamInterstitial(
        contextProvider: ContextProvider,
        baseCallback: AdProcessListener,
        adRequestParamsAware: RequestParams?,
        mediationParams: MediationParams,
        networkAdUnit: NetworkAdUnit?
    ) {
        val adUnitId = mediationParams.getString("ad_unit_id")
        val score = mediationParams.getString("score")
        val price = mediationParams.getString("price")
        // The checks run in order and only the first missing name is reported. For example, if
        // score and price are both empty, only "score" is reported.
        if (TextUtils.isEmpty(adUnitId)) {
            (baseCallback as PlayerCommands).onLoadFailed(AdError2.missingParam("ad_unit_id"))
        } else if (TextUtils.isEmpty(score)) {
            (baseCallback as PlayerCommands).onLoadFailed(AdError2.missingParam("score"))
        } else if (TextUtils.isEmpty(price)) {
            (baseCallback as PlayerCommands).onLoadFailed(AdError2.missingParam("price"))
        } else {
            val adShowListener = AdShowListener(baseCallback, this)
            // Assigned before the reserved lookup, so the failure paths below also leave listener
            // set until release.
            listener = adShowListener
            val adHelper = source as AdHelper
            // The ad must already be reserved in storage for this networkAdUnit. Nothing is
            // requested from the network here.
            val reservedAd = (adHelper.adStorage as ReservedAdStorage).findReserved(networkAdUnit)
            if (reservedAd == null) {
                // Logs NetworkUnitTask with argument 5 before reporting the failure.
                Logger2.log(
                    adHelper.logTarget as LogTarget,
                    NetworkUnitTask(networkAdUnit, 5)
                )
                // With no reserved ad, the failure goes through AdHelper.notifyLoadFailed with a
                // null ad.
                AdHelper.notifyLoadFailed(
                    adShowListener,
                    null,
                    AdError2.internal("Can't find reserved GAMAd by NetworkAdUnit")
                )
            } else if (reservedAd is GamInterstitialAd) {
                // The GAM ad holds only a weak reference to the listener, while the adapter's
                // listener field holds the strong one.
                reservedAd.listenerRef = WeakReference(adShowListener)
                // Success is reported through the callback's c_3 as AdProcessCallback, not through
                // PlayerCommands, which handles only failures.
                ad = reservedAd
                ((baseCallback as j1_2).c_3 as AdProcessCallback).processLoadSuccess()
            } else {
                // The reserved ad of the wrong type is passed to notifyLoadFailed along with the
                // error.
                AdHelper.notifyLoadFailed(
                    adShowListener,
                    reservedAd,
                    AdError2.internal("InternalGAM object has an incompatible ad type")
                )
            }
        }
    }

    /**
     * Same steps as loadGamInterstitial, except that it accepts only GamRewardedAd and logs
     * NetworkUnitTask with argument 4.
     */
    private fun loadGamReward(
        contextProvider: ContextProvider,
        baseCallback: AdProcessListener,
        adRequestParamsAware: RequestParams?,
        mediationParams: MediationParams,
        networkAdUnit: NetworkAdUnit?
    ) {
        val adUnitId = mediationParams.getString("ad_unit_id")
        val score = mediationParams.getString("score")
        val price = mediationParams.getString("price")
        // Same ordered checks: ad_unit_id, then score, then price, each failing with a
        // missing-param error.
        if (TextUtils.isEmpty(adUnitId)) {
            (baseCallback as PlayerCommands).onLoadFailed(AdError2.missingParam("ad_unit_id"))
        } else if (TextUtils.isEmpty(score)) {
            (baseCallback as PlayerCommands).onLoadFailed(AdError2.missingParam("score"))
        } else if (TextUtils.isEmpty(price)) {
            (baseCallback as PlayerCommands).onLoadFailed(AdError2.missingParam("price"))
        } else {
            val adShowListener = AdShowListener(baseCallback, this)
            listener = adShowListener
            val adHelper = source as AdHelper
            val reservedAd = (adHelper.adStorage as ReservedAdStorage).findReserved(networkAdUnit)
            if (reservedAd == null) {
                Logger2.log(
                    adHelper.logTarget as LogTarget,
                    NetworkUnitTask(networkAdUnit, 4)
                )
                AdHelper.notifyLoadFailed(
                    adShowListener,
                    null,
                    AdError2.internal("Can't find reserved GAMAd by NetworkAdUnit")
                )
            } else if (reservedAd is GamRewardedAd) {
                // Weak reference as in the interstitial loader. The strong one stays in listener.
                reservedAd.listenerRef = WeakReference(adShowListener)
                ad = reservedAd
                ((baseCallback as j1_2).c_3 as AdProcessCallback).processLoadSuccess()
            } else {
                // A reserved interstitial found under this unit fails here, not in
                // loadGamInterstitial.
                AdHelper.notifyLoadFailed(
                    adShowListener,
                    reservedAd,
                    AdError2.internal("InternalGAM object has an incompatible ad type")
                )
            }
        }
    }
    //endregion
}
