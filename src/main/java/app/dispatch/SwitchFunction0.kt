/*
 * Serves many no-argument lambdas through one class: the kind picks a body and the captured target
 * is cast to the type that body needs. Most kinds pass target to a static method and return its
 * result. Others do inline work such as closing a screen, decoding a bitmap, building a map
 * provider, formatting a log message or starting an activity, so the return type varies by kind. A
 * wrong target type for a kind throws ClassCastException when invoked.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log

import app.bridge.TypedHolder
import app.cleaner.listeners.GroupOrdering
import app.cleaner.listeners.SimilarSelection
import app.map.GoogleMapProvider
import app.map.MapProvider
import app.map.UnavailableMapProvider
import com.appsflyer.AppsFlyerLib
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.ironsource.B2
import com.ironsource.Bc
import com.ironsource.Mb
import com.ironsource.Zb
import com.torreno.cleaner.image.DeleteFinishActivity
import com.torreno.cleaner.image.SimilarKeptActivity
import com.torreno.cleaner.imageview.browser.DeleteBiteOverlay
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity
import com.torreno.cleaner.main.MainFragment
import com.torreno.cleaner.year.YearReviewActivity
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.adplayer.WebViewAdPlayer
import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource
import com.unity3d.ads.core.data.datasource.AndroidGoogleAppIdDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.services.ads.offerwall.OfferwallEvent

import io.bidmachine.iab.mraid.MraidAdView

import yads.z7_2
import yads.zf0
import yads.zq3

// Dispatches one same-arity nullary lambda shape across unrelated Kotlin lambda classes.
class SwitchFunction0(
    val target: Any,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> z7_2.a(target as z7_2)
        1 -> zf0.a(target as zf0)
        2 -> zq3.a(target as zq3)
        3 -> B2.R(target as B2)
        4 -> Bc.c(target as Bc)
        5 -> Mb.O0(target as Mb)
        6 -> Zb.M(target as Zb)
        7 -> com.ironsource.i6_2.O(target as com.ironsource.i6_2)
        8 -> AndroidFullscreenWebViewAdPlayer.a(target as AndroidFullscreenWebViewAdPlayer)
        // Kind 9 casts target to OfferwallEvent and passes it to a static method on
        // WebViewAdPlayer.
        9 -> WebViewAdPlayer.f(target as OfferwallEvent)
        // Kinds 10 to 12 capture the thrown error itself and pass it to a static method on the
        // data source.
        10 -> AndroidAdQualityVersionDataSource.a(target as NoClassDefFoundError)
        11 -> AndroidAdQualityVersionDataSource.b(target as ClassNotFoundException)
        12 -> AndroidAdQualityVersionDataSource.d(target as NoSuchMethodError)
        13 -> AndroidAdQualityVersionDataSource.c(target as AndroidAdQualityVersionDataSource)
        14 -> AndroidGoogleAppIdDataSource.a(target as AndroidGoogleAppIdDataSource)
        15 -> UniversalRequestDataStoreProvider.a(target as UniversalRequestDataStoreProvider)
        16 -> AndroidDiagnosticEventRepository.b(target as AndroidDiagnosticEventRepository)
        17 -> AndroidMediationRepository.a(target as AndroidMediationRepository)
        18 -> {
            // Builds a fresh TypedHolder on every call and returns Unit instead of whatever the
            // call yields.
            TypedHolder(25).maybeShowCommentDialog(target as DeleteFinishActivity)
            Unit
        }
        19 -> (target as SimilarKeptActivity).let { activity ->
            val groups = activity.groups
            // Only the groups kept by grouper's filter are flattened into one list and marked;
            // then RESULT_OK is set and the activity finishes.
            val selected = with(activity.grouper) { groups.filterKeptGroups() }.flatten()
            SimilarSelection.markTypeTwoKept(selected)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        20 -> (target as SubsamplingScaleImageView).setMinimumScaleType(4)
        // Returns the captured object unchanged.
        21 -> target
        // A null bitmap becomes an IllegalStateException, so callers always get a non-null result.
        22 -> BitmapFactory.decodeResource(
            (target as DeleteBiteOverlay).resources,
            com.atemd.doggy.cleaner.R.mipmap.img_photo_detail_delete_bite
        ) ?: throw IllegalStateException("Image browser delete bite image is unavailable")
        23 -> (target as ImageBrowserActivity).let { activity ->
            try {
                // Builds the map provider by reflection. Any Exception from lookup or construction
                // is logged and replaced with UnavailableMapProvider, so this kind does not return
                // null.
                GoogleMapProvider::class.java
                    .getConstructor(Context::class.java)
                    .newInstance(activity) as MapProvider
            } catch (error: Exception) {
                Log.w(
                    "PhotoDetailMapProvider",
                    "Photo detail map provider unavailable: com.torreno.cleaner.imageview.browser.map.GooglePhotoDetailMapProvider",
                    error
                )
                UnavailableMapProvider()
            }
        }
        // Kinds 24, 27 and 28 only build a message string from target's toString and return it.
        24 -> "Exception during showing MraidInterstitial in MraidActivity: " + (target as Exception)
        25 -> MraidAdView.a(target as MraidAdView)
        // Returns target cast to List; the element type is not checked.
        26 -> target as List<*>
        27 -> "Callback - onError: " + (target as pd.b)
        28 -> "Callback - onOrientation: " + (
            target as io.bidmachine.iab.mraid.u_2
        )
        else -> (target as MainFragment).let { fragment ->
            val context = fragment.context
            try {
                // An analytics failure is printed and ignored, so the year review screen is still
                // started.
                AppsFlyerLib.getInstance().logEvent(context, "eoy_floating_view_click", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fragment.startActivity(
                Intent(fragment.getActivity(), YearReviewActivity::class.java)
            )
        }
    }
}
