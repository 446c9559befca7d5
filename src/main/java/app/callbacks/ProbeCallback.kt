/*
 * Adapts one held target object to several single-method callback interfaces. Each override casts
 * target to the type that method expects and forwards to it, so a call on a method that does not
 * match the target's real type throws ClassCastException. kind is read only by get(), to choose
 * which enum label to report.
 */
package app.callbacks

import a9.ConfigDefaults
import a9.ConfigSource
import android.location.LocationManager
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import media.common.TrackGroupList
import cl.HttpResponse
import cl.ResponseCallback
import com.chartboost.sdk.impl.u2_2
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.ironsource.sh_2
import gl.RequestChain
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.location.impl.u_2
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.LifecycleMetric
import io.bidmachine.protobuf.sdk.MetricRequirement
import io.bidmachine.protobuf.sdk.OverlapMetric
import io.bidmachine.protobuf.sdk.VisibilityMetric
import java.io.IOException
import l6.ValueConsumer
import t.EncoderSession
import t.SessionCallback
import v5.CacheEntry
import v5.CachedUnit
import wi.LazyMessageSupplier
import app.compress.FfmpegUtils
import ye.MembershipInfo
import ye.SelectorSettings
import ye.TrackOption
import app.dispatch4.PendingResult

/**
 * Shared callback implementation; [kind] selects which behaviour applies to [target].
 */
class ProbeCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ValueConsumer, com.mbridge.msdk.config.component.info.provider.listener.a_2, FunctionWithThrowable<Any?, Any?>, ResponseCallback, LazyMessageSupplier, AccessibilityViewCommand, SessionCallback, MembershipInfo, OnSuccessListener<Any?> {

    /**
     * Passes target and the map unchanged to the static a_2.a helper.
     */
    override fun a(map: Map<*, *>?) {
        com.mbridge.msdk.config.component.info.provider.a_2.a(target as com.mbridge.msdk.config.component.info.provider.a_2, map)
    }

    // Reports whether the session succeeded and its logs mention the h264_mediacodec encoder.
    override fun exportLogs(session: EncoderSession) {
        // The finally block clears the stored sessions even if invoke throws, so every exported
        // session is released exactly once.
        try {
            // Only return code 0 counts as success; the logs are joined with newlines and searched
            // case-sensitively.
            if (session.returnCode.value == 0) {
                (target as sh_2).invoke(session.getAllLogs().joinToString("\n").contains("h264_mediacodec", ignoreCase = false))
            } else {
                (target as sh_2).invoke(false)
            }
        } finally {
            FfmpegUtils.clearSessions()
        }
    }

    override fun apply(input: Any?): Any? {
        // Casts the input to LocationManager before handing it to u_2.a, so any other input type
        // fails here.
        return u_2.a(target as u_2, input as LocationManager)
    }

    /**
     * Adds one TrackOption per track group, so tracks must hold at least groupCount entries or
     * indexing throws.
     */
    override fun buildItems(rendererIndex: Int, trackGroups: TrackGroupList, tracks: IntArray): ConfigSource {
        val b0 = ConfigDefaults.builder()
        for (groupIndex in 0 until trackGroups.groupCount) {
            b0.add(TrackOption(rendererIndex, trackGroups, groupIndex, target as SelectorSettings, tracks[groupIndex]))
        }
        return b0.build()
    }

    override fun createResponse(request: RequestChain): HttpResponse {
        return io.appmetrica.analytics.networkokhttp.impl.c.a(target as io.appmetrica.analytics.networkokhttp.impl.d, request)
    }

    /**
     * Keeps only entry as target and drops the other arguments; kind 0 means get() takes its else
     * branch.
     */
    constructor(request: SessionSnapshot, response: CachedUnit, entry: CacheEntry, e: IOException, isLastPage: Boolean) : this(entry, 0)

    fun updateProgress(total: Long, progress: Long) {
        // Returns silently when the download job has no task yet, so early progress reports are
        // lost.
        val bVar = ((target as t5.DownloadJob).task ?: return)
        // A total of -1 or 0 gives a percent of -1f instead of dividing by zero; 50 of 200 bytes
        // gives 25f.
        val b = if (total == -1L || total == 0L) -1f else (progress * 100f) / total
        bVar.progress.bytes = progress
        bVar.progress.percent = b
        // Sends a message only when the total changes, so repeated calls with the same total just
        // update the progress fields.
        if (total != bVar.totalBytes) {
            bVar.totalBytes = total
            val handler = bVar.handler
            if (handler != null) {
                // The 64-bit total is split into high and low 32-bit halves.
                val msg = handler.obtainMessage(10, (total shr 32).toInt(), total.toInt(), bVar)
                msg.sendToTarget()
            }
        }
    }

    override fun get(): Any {
        // Kinds 13, 14, 15 and 6 to 9 each name one enum type; every other kind, including 0, is
        // treated as a ScaleType.
        when (kind) {
            13 -> return "Unsupported TaskName - " + (target as Rendering.Phase.Event.Task.TaskName).name
            14 -> return "Unsupported ViewComponentType - " + (target as Rendering.Phase.ViewComponent.ViewComponentType).name
            15 -> return "Unsupported EventName - " + (target as Rendering.Phase.Event.EventName).name
            6 -> return "Unsupported Metric - " + (target as MetricRequirement).metricCase.name + ", it must be GeometryMetric or VisibilityMetric or LifecycleMetric or OverlapMetric"
            7 -> return "Unsupported VisibilityScope - " + (target as VisibilityMetric.VisibilityScope).name
            8 -> return "Unsupported OverlapScope - " + (target as OverlapMetric.OverlapScope).name
            9 -> return "Unsupported LifecycleState - " + (target as LifecycleMetric.LifecycleState).name
            else -> return "Unsupported ScaleType - " + (target as Rendering.Image.ScaleType).name
        }
    }

    /**
     * Copies the entry's value into the holder's value, replacing whatever the holder held before.
     */
    override fun invoke(it: Any) {
        (it as AdListenerHolder).value = (target as CacheEntry).value
    }

    override fun onSuccess(result: Any?) {
        u2_2.a(target as PendingResult, result)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        com.google.android.material.bottomsheet.BottomSheetDragHandleViewFields.x
        return com.google.android.material.bottomsheet.BottomSheetDragHandleViewFields.p(target as BottomSheetDragHandleView)
    }
}
