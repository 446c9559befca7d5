/*
 * Combines a kind-switched createValue with small implementations of lifecycle, window-inset,
 * protobuf-parsing, clock and ad-revenue interfaces. The insets callback grows stored padding by
 * the system insets and applies it relative to layout direction. Revenue callbacks format the
 * amount and forward it to AppsFlyer. The Tracker methods are not supported and throw.
 */
package app.bridge

import android.os.SystemClock
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzpk
import com.google.android.gms.internal.measurement.zzqo
import com.google.android.material.internal.m0_2
import com.google.android.material.internal.n0_2
import com.torreno.cleaner.App
import appcontext.AppContextHolder
import io.bidmachine.protobuf.rendering.RenderingTaskPermission
import lifecycle.Options
import lifecycle.Starter
import parser.Parser
import response.OperatorMapper
import time.Clock
import track.Event
import track.Track
import track.Tracker
import java.io.IOException
import java.net.HttpURLConnection
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ProviderAdapter(@JvmField val kind: Int) : PlayerListener,
    Options, MaxAdRevenueListener, Clock, m0_2, Parser, Tracker {
    override fun startListener(localContext: Starter) {
        // Starting forwards straight to onStart, while stopListener does nothing.
        localContext.onStart()
    }

    override fun stopListener(localContext: Starter) {
    }

    override fun c(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: n0_2
    ): WindowInsetsCompat {
        // initialPadding is changed in place; only the top value b is left unchanged.
        initialPadding.d = initialPadding.d + insets.getSystemWindowInsetBottom()
        val rtl: Boolean = (ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL)
        val startPadding: Int = insets.getSystemWindowInsetLeft()
        val endPadding: Int = insets.getSystemWindowInsetRight()
        // Start and end swap in RTL. For example, with left inset 10, right inset 20 and a and c
        // both 16, LTR gives a 26 and c 36, and RTL gives a 36 and c 26.
        initialPadding.a = initialPadding.a + (if (rtl) endPadding else startPadding)
        initialPadding.c = initialPadding.c + (if (rtl) startPadding else endPadding)
        ViewCompat.setPaddingRelative(
            view,
            initialPadding.a,
            initialPadding.b,
            initialPadding.c,
            initialPadding.d
        )
        return insets
    }

    override fun consume(event: Event) {
        throw UnsupportedOperationException()
    }

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    @Throws(IOException::class)
    override fun parseRenderingTaskPermission(connection: HttpURLConnection): Any? {
        // An IOException from reading the connection propagates to the caller.
        return RenderingTaskPermission.parseFrom(OperatorMapper.readResponse(connection))
    }

    override fun getTime(): Long {
        // Elapsed realtime counts from boot, includes deep sleep and is not affected by wall-clock
        // changes.
        return SystemClock.elapsedRealtime()
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        val impressionParameters: MutableMap<String?, Any?> =
            LinkedHashMap<String?, Any?>()
        // Locale.US symbols force a dot as the decimal separator, and the pattern always keeps six
        // decimals; for example, 0.0123 becomes 0.012300.
        val revenue = DecimalFormat("0.000000", DecimalFormatSymbols(Locale.US)).format(ad.getRevenue())
        // The currency is always reported as USD, whatever the ad.
        val currencyCode = "USD"

        impressionParameters.put("af_revenue", revenue)
        impressionParameters.put("af_currency", currencyCode)
        impressionParameters.put("af_content_type", "iaa")
        impressionParameters.put("ad_type", ad.getFormat().getLabel())
        val context: App = AppContextHolder.AppContext

        // Any exception from AppsFlyer is printed and swallowed, so a failed report never reaches
        // the caller.
        try {
            AppsFlyerLib.getInstance().logEvent(context, "af_revenue", impressionParameters)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun track(width: Int, height: Int): Track {
        throw UnsupportedOperationException()
    }

    override fun createValue(): Any? {
        // Kinds 0 to 6 are explicit, and every other kind returns zzpb.zzp() converted to Int.
        when (kind) {
            0 -> return zzpb.zzQ()
            1 -> return zzpb.zzg()
            2 -> return zzqo.zzf()
            3 -> return zzqo.zza()
            4 -> return zzpb.zzO()
            5 -> return zzpb.zzan()
            6 -> return zzpk.zzb()
            else -> return zzpb.zzp().toInt()
        }
    }
}
