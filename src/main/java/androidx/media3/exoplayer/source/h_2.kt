/*
 * Packs a numbered action and up to four captured values into a Runnable that can be posted and
 * run later. run() switches on opcode, casts target and arg1 to arg3 to the types that branch
 * expects, and invokes that branch. Most branches forward the values to one call. Opcode 17 hands
 * an image view's drawable to an opener under a key. Opcodes 18 and 23 read an image's bounds and
 * EXIF rotation and then post the results through a handler. The casts are not checked against the
 * opcode, so a caller must store values of the matching types or run() throws.
 */
package androidx.media3.exoplayer.source

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.util.Pair

import app.dispatch.MultiCallback

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.a1_2
import com.applovin.impl.adview.a_2
import com.applovin.impl.f8_2
import com.applovin.impl.g0_2
import com.applovin.impl.h2_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.y1
import com.applovin.impl.z1_2
import com.applovin.sdk.AppLovinAd
import com.five_corp.ad.AdLoader
import com.five_corp.ad.AdReportDialogActivity
import com.five_corp.ad.internal.view.G
import com.flyjingfish.openimagelib.j0
import com.flyjingfish.openimagelib.t_2
import com.google.android.ump.FormError
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.ironsource.Ae
import com.ironsource.Fa
import com.ironsource.Ge
import com.ironsource.L2
import com.ironsource.W0
import com.ironsource.Xc
import com.ironsource.Za
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.f3_2
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.vungle.ads.internal.downloader.l_2
import com.vungle.ads.internal.load.c

import app.util.ImageUtil
import streams.StreamUtils
import app.imagedb.TaggedHolder
import com.torreno.cleaner.glide.ImageLoadExecutor

import io.appmetrica.analytics.impl.I0
import io.appmetrica.analytics.impl.O0
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import yads.ca_2
import yads.hc4
import yads.k73
import yads.n51
import yads.n73
import yads.o04
import yads.o73
import yads.s51
import yads.u63

/** Runs one of several deferred calls, chosen by [opcode], with up to four captured values. */
class h_2(
    @JvmField val opcode: Int,
    @JvmField val target: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?
) : Runnable {
    /**
     * Each call runs exactly one branch. The fields are never reassigned, so running the same
     * instance twice repeats the same action with the same values.
     */
    override fun run() {
        when (opcode) {
            0 -> EventDispatcherFields.b(
                target as MediaSourceEventListener.EventDispatcher?,
                arg1 as MediaSourceEventListener?,
                arg2 as MediaSource.MediaPeriodId?,
                arg3 as MediaLoadData?
            )
            // Opcodes 1 and 2 both call c.a, but with different argument types, so the casts
            // decide which overload is chosen.
            1 -> c.a(target as File?, arg1 as c?, arg2 as l_2?, arg3 as com.vungle.ads.internal.load.i_2?)
            2 -> c.a(target as l_2?, arg1 as com.vungle.ads.internal.load.i_2?, arg2 as c?, arg3 as com.vungle.ads.internal.downloader.c?)
            3 -> ca_2.a(target as o04?, arg1 as String?, arg2 as Map<*, *>?, arg3 as hc4?)
            4 -> (target as n73).a(arg1 as o73?, arg2 as k73?, arg3 as u63?)
            5 -> s51.a(target as Ref.ObjectRef<*>?, arg1 as s51?, arg2 as String?, arg3 as n51?)
            6 -> a1_2.b(target as a1_2?, arg1 as a_2?, arg2 as Activity?, arg3 as String?)
            // The values are passed as target, arg2, arg3, arg1, so a caller building opcode 7
            // must put the ViewGroup in arg1.
            7 -> h2_2.e(target as h2_2?, arg2 as Activity?, arg3 as AppLovinFullscreenAdViewObserver?, arg1 as ViewGroup?)
            8 -> com.applovin.impl.i_2.a(target as com.applovin.impl.i_2?, arg1 as com.applovin.impl.i_2.b?, arg2 as String?, arg3 as String?)
            9 -> l2_2.r(target as AppLovinAdViewEventListener?, arg1 as AppLovinAd?, arg2 as AppLovinAdView?, arg3 as AppLovinAdViewDisplayErrorCode?)
            10 -> MaxFullscreenAdImpl.g(target as MaxFullscreenAdImpl?, arg1 as Activity?, arg2 as Context?, arg3 as com.applovin.impl.h_2?)
            11 -> MaxFullscreenAdImpl.d(target as MaxFullscreenAdImpl?, arg1 as String?, arg2 as String?, arg3 as Activity?)
            // The values are passed as arg2, arg3, target, arg1, which is not the order in which
            // they are stored.
            12 -> com.applovin.impl.privacy.cmp.a_2.g(
                arg2 as g0_2?,
                arg3 as com.applovin.impl.privacy.cmp.a_2.a_3?,
                target as com.applovin.impl.privacy.cmp.a_2?,
                arg1 as FormError?
            )
            13 -> EventServiceImpl.b(target as EventServiceImpl?, arg1 as String?, arg2 as Map<*, *>?, arg3 as Map<*, *>?)
            14 -> com.applovin.impl.sdk.c.b(
                target as com.applovin.impl.sdk.c?,
                arg1 as File?,
                arg2 as com.applovin.impl.sdk.c.c_2?,
                arg3 as com.applovin.impl.sdk.c.a_2?
            )
            15 -> ImageViewUtils.d(target as String?, arg1 as k_2?, arg2 as ImageView?, arg3 as Uri?)
            16 -> z1_2.a(target as z1_2?, arg1 as String?, arg2 as y1?, arg3 as JSONObject?)
            17 -> {
                // This is a non-null cast, so a null target throws before the pair is examined.
                val opener = target as j0
                val pair = arg1 as Pair<*, *>?
                val intent = arg2 as Intent?
                if (pair != null) {
                    val first = pair.first
                    if (first is ImageView) {
                        val drawable: Drawable? = first.drawable
                        if (drawable != null) {
                            val key = arg3 as String?
                            intent!!.putExtra("open_cover_drawable", key)
                            t_2.b().d.put(key, drawable)
                            opener.f(intent, pair, key)
                            // Returning here keeps opener.f from running a second time through the
                            // fallback call.
                            return
                        }
                    }
                }
                // This is the fallback with no key, so nothing is put in the intent or the map.
                opener.f(intent, pair, null)
            }
            18 -> {
                val context = arg1 as Context?
                val path = arg2 as String?
                val loader = target as com.flyjingfish.openimagelib.photoview.c
                // Read only the image bounds.
                val size = IntArray(2)
                var stream: InputStream? = null
                try {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    if (TextUtils.isEmpty(path) || !path!!.startsWith("content://")) {
                        if (!TextUtils.isEmpty(path) && path!!.startsWith("file:///android_asset/")) {
                            stream = context!!.resources.assets.open(path.substring(22))
                        } else {
                            stream = FileInputStream(path)
                        }
                    } else {
                        val uri = Uri.parse(path)
                        // This inner catch turns a failed content open into a null stream, so
                        // execution continues to the decode instead of jumping to the outer catch.
                        try {
                            stream = context!!.contentResolver.openInputStream(uri)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            stream = null
                        }
                    }
                    // With inJustDecodeBounds set, only outWidth and outHeight are filled in, and
                    // no pixel data is allocated.
                    BitmapFactory.decodeStream(stream, null, options)
                    size[0] = options.outWidth
                    size[1] = options.outHeight
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The finally block releases the stream on every path, including the exception
                    // paths.
                    StreamUtils.closeQuietly(stream)
                }
                // Orientation is read separately, through ImageUtil, from the same path. It is 1
                // when the tag is absent.
                val orientation = ImageUtil.getExifInterface(context, path).getAttributeInt("Orientation", 1)
                // Only the EXIF orientation values 3, 6 and 8 map to a rotation. Every other
                // value, including the mirrored ones, gives 0.
                val degrees = when (orientation) {
                    3 -> 180
                    6 -> 90
                    8 -> 270
                    else -> 0
                }
                // Unlike opcode 23, this branch posts the raw bounds with no sampling applied.
                loader.c.post(f8_2(context, arg3 as MultiCallback?, path, size, degrees))
            }
            19 -> UserMetadata.c(target as UserMetadata?, arg1 as String?, arg2 as Map<*, *>?, arg3 as List<*>?)
            20 -> Fa.b(target as Fa?, arg1 as L2?, arg2 as f3_2?, arg3 as Long?)
            21 -> Ge.p(target as Ge?, arg1 as Context?, arg2 as Ae?, arg3 as Ge.b?)
            22 -> Za.k(target as Xc?, arg1 as LevelPlayReward?, arg2 as String?, arg3 as W0.a_2?)
            23 -> {
                val context = arg1 as Context?
                val path = arg2 as String?
                val executor = target as ImageLoadExecutor
                // The starting value of 2 is kept only for near-square images whose longer side is
                // at least 1664 and below 4990.
                var sampleSize = 2
                // Read only the image bounds.
                val bounds = IntArray(2)
                var stream: InputStream? = null
                try {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    if (TextUtils.isEmpty(path) || !path!!.startsWith("content://")) {
                        if (!TextUtils.isEmpty(path) && path!!.startsWith("file:///android_asset/")) {
                            stream = context!!.resources.assets.open(path.substring(22))
                        } else {
                            stream = FileInputStream(path)
                        }
                    } else {
                        val uri = Uri.parse(path)
                        try {
                            stream = context!!.contentResolver.openInputStream(uri)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            stream = null
                        }
                    }
                    BitmapFactory.decodeStream(stream, null, options)
                    bounds[0] = options.outWidth
                    bounds[1] = options.outHeight
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // A failure to close is swallowed, so it cannot replace an earlier exception
                    // or skip the steps below.
                    try {
                        stream?.close()
                    } catch (e: Exception) {
                        // close failures are ignored
                    }
                }
                val width = bounds[0]
                val height = bounds[1]
                val size: IntArray
                // Zero for both dimensions means the bounds were never written, so Int.MIN_VALUE
                // is reported for both width and height.
                if (width == 0 && height == 0) {
                    size = intArrayOf(Int.MIN_VALUE, Int.MIN_VALUE)
                } else {
                    // Pick a sample size from the aspect ratio, then double it until the decoded size fits in memory.
                    val evenWidth = if (width % 2 == 1) width + 1 else width
                    val evenHeight = if (height % 2 == 1) height + 1 else height
                    val max = Math.max(evenWidth, evenHeight)
                    val ratio = Math.min(evenWidth, evenHeight).toFloat() / max
                    // This is the near-square branch, with a ratio above 0.5625. Examples:
                    // 1000x800 has max 1000 below 1664, so the sample is 1. 4000x3000 keeps 2.
                    // 6000x5000 gets 4. 12000x9000 gets 12000/1280 = 9. A max of exactly 4990
                    // fails the > test and gets 4990/1280 = 3.
                    if (ratio <= 1.0f && ratio > 0.5625) {
                        if (max >= 1664) {
                            if (max >= 4990) {
                                if (max > 4990 && max < 10240) {
                                    sampleSize = 4
                                } else {
                                    sampleSize = max / 1280
                                }
                            }
                        } else {
                            sampleSize = 1
                        }
                    } else {
                        val ratioValue = ratio.toDouble()
                        // For ratios of 0.5 or below, max / (1280 / ratio) equals the shorter side
                        // divided by 1280. So 4000x1000 gives ceil(1000/1280) = 1, and 8000x2000
                        // gives ceil(2000/1280) = 2.
                        if (!(ratioValue <= 0.5625) || !(ratioValue > 0.5)) {
                            sampleSize = Math.ceil(max / (1280.0 / ratioValue)).toInt()
                        } else {
                            // This covers ratios in (0.5, 0.5625]. 1920x1080 gives 1920/1280 = 1,
                            // and 1000x540 gives 0, which is raised to 1.
                            sampleSize = max / 1280
                            if (sampleSize == 0) {
                                sampleSize = 1
                            }
                        }
                    }
                    // The budget is the heap's current total size, capped at 104857600 bytes.
                    var memoryLimit = Runtime.getRuntime().totalMemory()
                    if (memoryLimit > 104857600L) {
                        memoryLimit = 104857600L
                    }
                    var scaledWidth = Int.MIN_VALUE
                    var scaledHeight = Int.MIN_VALUE
                    var fits = false
                    // The loop keeps doubling the sample size until width/sample times
                    // height/sample times four bytes fits the budget. For example, 12000x9000 at
                    // sample 9 gives 1333x1000x4 = 5,332,000, which fits on the first pass.
                    while (!fits) {
                        scaledWidth = width / sampleSize
                        scaledHeight = height / sampleSize
                        if (scaledWidth * scaledHeight * 4 > memoryLimit) {
                            sampleSize *= 2
                        } else {
                            fits = true
                        }
                    }
                    size = intArrayOf(scaledWidth, scaledHeight)
                }
                // The orientation-to-degrees mapping here is the same as in opcode 18.
                val orientation = ImageUtil.getExifInterface(context, path).getAttributeInt("Orientation", 1)
                val degrees = when (orientation) {
                    3 -> 180
                    6 -> 90
                    8 -> 270
                    else -> 0
                }
                // This posts the scaled size, not the raw bounds, along with the context, holder,
                // path and rotation.
                executor.handler.post(com.applovin.impl.sdk.utils.c(context, arg3 as TaggedHolder?, path, size, degrees))
            }
            24 -> (target as AdLoader).a(
                arg1 as AdLoader.CollectSignalCallback?,
                arg2 as com.five_corp.ad.internal.l_2?,
                arg3 as com.five_corp.ad.internal.context.g_2?
            )
            25 -> (target as com.five_corp.ad.internal.adselector.a_2).a(
                arg1 as List<*>?,
                arg2 as com.five_corp.ad.internal.context.i_2?,
                arg3 as com.five_corp.ad.internal.adselector.b?
            )
            26 -> I0.a(target as I0?, arg1 as String?, arg2 as String?, arg3 as String?)
            27 -> O0.a(target as O0?, arg1 as String?, arg2 as String?, arg3 as PluginErrorDetails?)
            // The values are forwarded in the order they are stored.
            28 -> IronSourceNativeAdAdapter.a(target as IronSourceNativeAdAdapter?, arg1 as JSONObject?, arg2 as NativeAdSmashListener?, arg3 as String?)
            else -> (target as com.five_corp.ad.internal.handler.b).a(arg1 as AdReportDialogActivity?, arg2 as G?, arg3 as String?)
        }
    }
}
