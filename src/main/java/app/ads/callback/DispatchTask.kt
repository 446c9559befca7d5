/*
 * Bundles one piece of deferred work into a Runnable: caseId picks which branch of run interprets
 * target and payload, so one class can carry many unrelated kinds of work. Most branches relay
 * Google Mobile Ads results. Load failures become AdError2 values for the owning AdEventListener.
 * Successful interstitial and rewarded loads become AdResultInfo, which is stored on the holder
 * before the owner is told, and paid events are turned into estimated prices and forwarded. Other
 * branches classify the network type for a NetworkTypeMonitor, register a connectivity receiver,
 * update a player setting, or hand the payload to SDK methods. Each branch casts target and
 * payload to fixed types, so every caseId must come with matching objects; a mismatch throws
 * ClassCastException inside run.
 */
package app.ads.callback

import waterfall.AdEventListener
import waterfall.AdResponseHolder
import waterfall.AdResultInfo
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import app.ads.BannerLoadReporter
import app.ads.GamInterstitialLoadCallback
import app.ads.GamRewardedLoadCallback
import app.admob.AdRequestUtils
import app.admob.BannerPaidEventForwarder
import app.admob.GamBannerAd
import app.admob.GamInterstitialAd
import app.admob.GamRewardedAd
import app.admob.InterstitialPaidEventForwarder
import app.media4.PlayerHolder
import binding.FragmentLayoutBinding
import com.five_corp.ad.FiveAdErrorCode
import com.five_corp.ad.internal.context.h_2
import com.five_corp.ad.internal.r_2
import com.five_corp.ad.u_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.vungle.ads.internal.network.w_2
import com.vungle.ads.internal.persistence.FilePreferences
import deferred.DeferredRunnableTask
import gam.AdValueMapper
import gam.BannerLoadCallback
import gam.BannerPaidEventHolder
import gam.InterstitialLoadCallback
import gam.InterstitialPaidEventHolder
import gam.RewardedLoadCallback
import gam.RewardedPaidEventHolder
import gamnative.NativeInterstitialLoadCallback
import gamnative.NativeInterstitialPaidEventHolder
import gamnative.NativeLoadCallback
import gamnative.NativePaidEventHolder
import gamnative.NativePriceMapper
import gamnative.NativeRewardedLoadCallback
import gamnative.NativeRewardedPaidEventHolder
import java.io.File
import java.util.HashMap
import java.util.concurrent.Executor
import network.AndroidVersion
import network.ConnectivityReceiver
import network.NetworkTypeMonitor
import network.TelephonyCallbackAdapter
import ui.AdError2

/**
 * A minimal Runnable that stores a target + argument and performs the work in [run].
 */
class DispatchTask(

    val target: Any?,

    val payload: Any?,

    val caseId: Int

) : Runnable {

    /**
     * Runs exactly one branch per call and returns nothing, so results leave only through the
     * listeners, holders and monitors reached via target. Every id from 0 to 28 has its own
     * branch, and any other value falls to the final else branch.
     */
    override fun run() {
        when (caseId) {
            // Interstitial load failure for GamInterstitialAd: the SDK error code and message are
            // kept, tagged LOAD_FAILED, and passed to the owner's onLoadFailed with the listener
            // as the failing ad.
            27 -> {
                val reporter = target as GamInterstitialLoadCallback
                val err = payload as LoadAdError
                val mapped = AdError2(AdError2.LOAD_FAILED, err.code, err.message)
                (reporter.owner as AdEventListener).onLoadFailed(reporter.listener as GamInterstitialAd, mapped)
            }
            // Interstitial load success. A null ad yields null info, which is still stored and
            // still reported as a success. Otherwise the estimated price is read from the ad with
            // a fixed string array and paired with the response info text.
            26 -> {
                val reporter = target as GamInterstitialLoadCallback
                val ad = payload as AdManagerInterstitialAd?
                val info = ad?.let {
                    val value = AdRequestUtils.extractEstimatedPrice(
                        it,
                        arrayOf("zzc", "zza", "a", "a", "k", "ae")
                    )
                    AdResultInfo(value, it.responseInfo.toString())
                }
                val holder: AdResponseHolder = reporter.listener as GamInterstitialAd
                // Storing the info before notifying the owner means the holder already carries it
                // when onLoadSucceeded runs; cases 18, 8, 12 and 20 keep the same order.
                holder.setResultInfo(info)
                (reporter.owner as AdEventListener).onLoadSucceeded(holder, info)
            }

            // Banner paid event: AdRequestUtils turns the AdValue into an estimated price, which
            // goes to the forwarder's owner; case 28 does the same for interstitials.
            25 -> {
                val reporter = target as BannerPaidEventForwarder
                val value = AdRequestUtils.toEstimatedPrice(payload as AdValue)
                reporter.owner.onPaidEvent(value)
            }


            28 -> {
                val reporter = target as InterstitialPaidEventForwarder
                val value = AdRequestUtils.toEstimatedPrice(payload as AdValue)
                reporter.owner.onPaidEvent(value)
            }

            // Banner load failure, mapped the same way as case 27 but reported against the
            // listener as a GamBannerAd.
            24 -> {
                val reporter = target as BannerLoadReporter
                val err = payload as LoadAdError
                val mapped = AdError2(AdError2.LOAD_FAILED, err.code, err.message)
                (reporter.owner as AdEventListener).onLoadFailed(reporter.listener as GamBannerAd, mapped)
            }

            // The running flag is cleared before the payload runs, so it already reads false while
            // the payload executes; a null payload only clears the flag.
            23 -> {
                val holder = target as DeferredRunnableTask
                holder.running.set(false)
                (payload as Runnable?)?.run()
            }

            // Same flow as case 26 on the native interstitial path, so the price comes from
            // NativePriceMapper and the holder is a NativeInterstitialLoadCallback; case 17 is its
            // failure counterpart.
            18 -> {
                val reporter = target as GamInterstitialLoadCallback
                val ad = payload as AdManagerInterstitialAd?
                val info = ad?.let {
                    val value = NativePriceMapper.extractEstimatedPrice(
                        it,
                        arrayOf("zzc", "zza", "a", "a", "k", "ae")
                    )
                    AdResultInfo(value, it.responseInfo.toString())
                }

                val holder = reporter.listener as NativeInterstitialLoadCallback
                holder.setResultInfo(info)
                (reporter.owner as AdEventListener).onLoadSucceeded(holder, info)
            }
            17 -> {
                val reporter = target as GamInterstitialLoadCallback
                val err = payload as LoadAdError
                val mapped = AdError2(AdError2.LOAD_FAILED, err.code, err.message)
                (reporter.owner as AdEventListener).onLoadFailed(reporter.listener as NativeInterstitialLoadCallback, mapped)
            }

            // Same flow as case 26 with AdValueMapper and an InterstitialLoadCallback holder; case
            // 9 is its failure counterpart.
            8 -> {
                val reporter = target as GamInterstitialLoadCallback
                val ad = payload as AdManagerInterstitialAd?
                val info = ad?.let {
                    val value = AdValueMapper.extractEstimatedPrice(
                        it,
                        arrayOf("zzc", "zza", "a", "a", "k", "ae")
                    )
                    AdResultInfo(value, it.responseInfo.toString())
                }
                val holder: AdResponseHolder = reporter.listener as InterstitialLoadCallback
                holder.setResultInfo(info)
                (reporter.owner as AdEventListener).onLoadSucceeded(holder, info)
            }
            9 -> {
                val reporter = target as GamInterstitialLoadCallback
                val err = payload as LoadAdError
                val mapped = AdError2(AdError2.LOAD_FAILED, err.code, err.message)
                (reporter.owner as AdEventListener).onLoadFailed(reporter.listener as InterstitialLoadCallback, mapped)
            }
            // Rewarded load failures here and in case 21 take the target as a
            // GamRewardedLoadCallback, not the interstitial callback type.
            11 -> {
                val reporter = target as GamRewardedLoadCallback
                val err = payload as LoadAdError
                val mapped = AdError2(AdError2.LOAD_FAILED, err.code, err.message)
                (reporter.owner as AdEventListener).onLoadFailed(reporter.listener as RewardedLoadCallback, mapped)
            }
            // Rewarded load success. It differs from the interstitial cases only in the payload
            // type and in the shorter string array handed to the price extractor.
            12 -> {
                val reporter = target as GamRewardedLoadCallback
                val ad = payload as RewardedAd?
                val info = ad?.let {
                    val value = AdValueMapper.extractEstimatedPrice(
                        it,
                        arrayOf("zzb", "zza", "b", "k", "ae")
                    )
                    AdResultInfo(value, it.responseInfo.toString())
                }
                val holder: AdResponseHolder = reporter.listener as RewardedLoadCallback
                holder.setResultInfo(info)
                (reporter.owner as AdEventListener).onLoadSucceeded(holder, info)
            }

            21 -> {
                val reporter = target as GamRewardedLoadCallback
                val err = payload as LoadAdError
                val mapped = AdError2(AdError2.LOAD_FAILED, err.code, err.message)
                (reporter.owner as AdEventListener).onLoadFailed(reporter.listener as NativeRewardedLoadCallback, mapped)
            }
            // Native rewarded success: the same as case 12 but priced through NativePriceMapper,
            // with a NativeRewardedLoadCallback holder.
            20 -> {
                val reporter = target as GamRewardedLoadCallback
                val ad = payload as RewardedAd?
                val info = ad?.let {
                    val value = NativePriceMapper.extractEstimatedPrice(
                        it,
                        arrayOf("zzb", "zza", "b", "k", "ae")
                    )
                    AdResultInfo(value, it.responseInfo.toString())
                }

                val holder = reporter.listener as NativeRewardedLoadCallback
                holder.setResultInfo(info)
                (reporter.owner as AdEventListener).onLoadSucceeded(holder, info)
            }
            // Banner-style failures for the native and GAM banner listeners (cases 15 and 6) use a
            // BannerLoadReporter target and the same LOAD_FAILED mapping.
            15 -> {
                val reporter = target as BannerLoadReporter
                val err = payload as LoadAdError
                val mapped = AdError2(AdError2.LOAD_FAILED, err.code, err.message)
                (reporter.owner as AdEventListener).onLoadFailed(reporter.listener as NativeLoadCallback, mapped)
            }
            6 -> {
                val reporter = target as BannerLoadReporter
                val err = payload as LoadAdError
                val mapped = AdError2(AdError2.LOAD_FAILED, err.code, err.message)
                (reporter.owner as AdEventListener).onLoadFailed(reporter.listener as BannerLoadCallback, mapped)
            }
            // Native-path paid events use NativePriceMapper and call the holder's forwarder rather
            // than an owner. Cases 22 and 19 repeat this for rewarded and interstitial, while
            // cases 13, 7 and 10 use AdValueMapper.
            16 -> {
                val holder = target as NativePaidEventHolder
                val value = NativePriceMapper.toEstimatedPrice(payload as AdValue)
                holder.forwarder.onPaidEvent(value)
            }

            22 -> {
                val holder = target as NativeRewardedPaidEventHolder
                val value = NativePriceMapper.toEstimatedPrice(payload as AdValue)
                holder.forwarder.onPaidEvent(value)
            }


            19 -> {
                val holder = target as NativeInterstitialPaidEventHolder
                val value = NativePriceMapper.toEstimatedPrice(payload as AdValue)
                holder.forwarder.onPaidEvent(value)
            }

            13 -> {
                // Rewarded paid event holder
                val holder = target as RewardedPaidEventHolder
                val value = AdValueMapper.toEstimatedPrice(payload as AdValue)
                holder.forwarder.onPaidEvent(value)
            }
             7 -> {
                val holder = target as BannerPaidEventHolder
                val value = AdValueMapper.toEstimatedPrice(payload as AdValue)
                holder.forwarder.onPaidEvent(value)
            }

            10 -> {
                // Interstitial paid event holder
                val holder = target as InterstitialPaidEventHolder
                val value = AdValueMapper.toEstimatedPrice(payload as AdValue)
                holder.forwarder.onPaidEvent(value)
            }

            // The payload must be a java.util.HashMap; any other map type throws
            // ClassCastException before FilePreferences is reached.
            5 -> {
                val file = target as File
                val json = payload as HashMap<*, *>
                FilePreferences.a(file, json)
            }
            14 -> {
                com.vungle.ads.internal.platform.c.a(
                    target as com.vungle.ads.internal.platform.c,
                    payload as w_2
                )
            }
            4 -> {
                val owner = target as r_2
                owner.b(payload as FiveAdErrorCode)
            }
            // Classifies the current network as an integer code and reports it to the monitor held
            // by the receiver. Traced: Wi-Fi gives 2, mobile with LTE subtype gives 5, mobile with
            // an unlisted subtype gives 6, Ethernet gives 7, and any other connected type gives 8.
            3 -> {
                val receiver = target as ConnectivityReceiver
                val monitor = receiver.monitor as NetworkTypeMonitor
                val context = payload as Context

                val cmManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

                // 0 when the state cannot be read, 1 when there is no connected network
                val netType = run {
                    if (cmManager == null) return@run 0
                    // activeNetworkInfo can throw SecurityException without the network-state
                    // permission; that case gives 0, the same as a missing ConnectivityManager.
                    val legacyNetworkInfo = try {
                        cmManager.activeNetworkInfo
                    } catch (se: SecurityException) {
                        return@run 0
                    }
                    // A null or disconnected network gives 1 before type or subtype is read, so
                    // only a live connection is classified further.
                    if (legacyNetworkInfo == null || !legacyNetworkInfo.isConnected) return@run 1

                    when (legacyNetworkInfo.type) {
                        ConnectivityManager.TYPE_WIFI -> 2

                        ConnectivityManager.TYPE_MOBILE,
                        ConnectivityManager.TYPE_MOBILE_DUN,
                        ConnectivityManager.TYPE_MOBILE_HIPRI -> when (legacyNetworkInfo.subtype) {
                            // GPRS and EDGE give 3, and every subtype in the next group gives 4.
                            TelephonyManager.NETWORK_TYPE_GPRS,
                            TelephonyManager.NETWORK_TYPE_EDGE -> 3

                            TelephonyManager.NETWORK_TYPE_UMTS,
                            TelephonyManager.NETWORK_TYPE_CDMA,
                            TelephonyManager.NETWORK_TYPE_EVDO_0,
                            TelephonyManager.NETWORK_TYPE_EVDO_A,
                            TelephonyManager.NETWORK_TYPE_1xRTT,
                            TelephonyManager.NETWORK_TYPE_HSDPA,
                            TelephonyManager.NETWORK_TYPE_HSUPA,
                            TelephonyManager.NETWORK_TYPE_HSPA,
                            TelephonyManager.NETWORK_TYPE_IDEN,
                            TelephonyManager.NETWORK_TYPE_EVDO_B,
                            TelephonyManager.NETWORK_TYPE_EHRPD,
                            TelephonyManager.NETWORK_TYPE_HSPAP,
                            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4

                            TelephonyManager.NETWORK_TYPE_LTE -> 5

                            // IWLAN arrives under a mobile type but gets 2, the same code as
                            // Wi-Fi.
                            TelephonyManager.NETWORK_TYPE_IWLAN -> 2

                            // NR gives 9 only when AndroidVersion.sdkInt is at least Q; below that
                            // it gives 0, the same code as an unreadable state.
                            TelephonyManager.NETWORK_TYPE_NR ->
                                if (AndroidVersion.sdkInt >= Build.VERSION_CODES.Q) 9 else 0

                            else -> 6
                        }

                        // WiMAX shares code 5 with LTE, so on S and later it also takes the
                        // telephony branch below.
                        ConnectivityManager.TYPE_WIMAX -> 5
                        ConnectivityManager.TYPE_ETHERNET -> 7
                        else -> 8
                    }
                }

                // On S and later, code 5 is not reported directly. A TelephonyCallbackAdapter
                // built with the monitor is registered on the monitor's executor and then
                // unregistered. Only when a RuntimeException is thrown on the way is 5 reported
                // here.
                if (AndroidVersion.sdkInt >= Build.VERSION_CODES.S && netType == 5) {
                    try {
                        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val telCallback = TelephonyCallbackAdapter(monitor, 0)

                        tm.registerTelephonyCallback(monitor.executor as Executor, telCallback)

                        tm.unregisterTelephonyCallback(telCallback)
                    } catch (e: RuntimeException) {
                        monitor.report(5)
                    }
                } else {
                    // Every other code, including 5 below S, is reported as computed.
                    monitor.report(netType)
                }
            }

            // Registers a ConnectivityReceiver for CONNECTIVITY_ACTION; each run creates and
            // registers a separate receiver instance.
            2 -> {
                val monitor = target as NetworkTypeMonitor
                val ctx = payload as Context
                val filter = IntentFilter().apply {
                    addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                }
                ctx.registerReceiver(ConnectivityReceiver(monitor, 0), filter)
            }
            // Always stores the payload as the binding's current value, but pushes it to the
            // player only when it differs from the previous one. Example: current 0 and payload 2
            // send 2 in both renderer messages and emit event 21, while a second run with 2 sends
            // nothing.
            1 -> {
                val block = target as FragmentLayoutBinding
                val old = block.current
                block.current = payload
                if (old != payload) {
                    val holder = block.holder as PlayerHolder
                    // The cast to Int happens only after a change is found, so an unchanged
                    // payload is never cast.
                    val value = payload as Int
                    val controller = holder.controller
                    controller.verifyApplicationThread()
                    controller.sendRendererMessage(1, 10, value)
                    controller.sendRendererMessage(2, 10, value)
                    controller.listeners.sendEvent(21, androidx.media3.cast.d(value, 3))
                }
            }
            0 -> {
                val host = target as u_2
                host.b(payload as h_2)
            }
            else -> {
                // Reached for any caseId outside 0 to 28, such as 29 or -1, and always treated as
                // a load failure reported against the listener as a GamRewardedAd.
                val reporter = target as GamRewardedLoadCallback
                val err = payload as LoadAdError
                val mapped = AdError2(AdError2.LOAD_FAILED, err.code, err.message)
                (reporter.owner as AdEventListener).onLoadFailed(reporter.listener as GamRewardedAd, mapped)
            }
        }
    }
}
