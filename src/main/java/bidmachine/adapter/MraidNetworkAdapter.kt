/*
 * Loads ad markup from mediation params and handles teardown for it. load validates the params and
 * sets the visibility source on the callback's AdProcessCallback. It may prepare the markup
 * through a DelayedTaskScheduler, then posts the remaining work to the main thread. finish and
 * destroy act on mraidRenderer, and destroy falls back to mraidView when no scheduler is set.
 * release acts on mraidView at most once per adapter, guarded by destroyed.
 */
package bidmachine.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.audio.g_2
import androidx.media3.exoplayer.audio.i_2
import util.DialogContextFinder
import util.Logger2
import common.VisibilitySource
import app.media.util.MainThreadExecutor
import iab.LoadType
import io.bidmachine.AdProcessCallback
import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.RendererConfiguration
import io.bidmachine.iab.mraid.MraidView
import java.util.concurrent.atomic.AtomicBoolean
import ads.core.AdMeasurer
import ads.core.DelayedTaskScheduler
import ads.core.RendererTask
import mediation.AdRenderer
import mediation.LoadCallback
import mediation.MediationParams
import app.ads2.BidRequestParams
import app.runner.TaskRunnable
import wrappers.AdCallbackWrapper

class MraidNetworkAdapter : AdRenderer<LoadCallback, BidRequestParams>() {

    var mraidView: MraidView? = null
    var mraidRenderer: DelayedTaskScheduler? = null
    val destroyed = AtomicBoolean(false)

    override fun load(
        contextProvider: ContextProvider,
        callback: LoadCallback,
        requestParams: BidRequestParams,
        unifiedMediationParams: MediationParams,
        networkAdUnit: NetworkAdUnit
    ) {
        val paramsHolder = ParamsHolder(unifiedMediationParams)
        // When validate returns false, load stops here and posts nothing.
        if (!paramsHolder.validate(callback)) {
            return
        }
        val adm = paramsHolder.adm
        // This throws IllegalStateException if validation passed but adm is still null.
        checkNotNull(adm)

        // LoadType.FullLoad maps to BidMachine visibility, and any other load type maps to All.
        val source = if (paramsHolder.loadType == LoadType.FullLoad) {
            VisibilitySource.BidMachine
        } else {
            VisibilitySource.All
        }
        ((callback as AdCallbackWrapper).target as AdProcessCallback).setVisibilitySource(source)

        val applicationContext: Context = contextProvider.getApplicationContext()

        val mraidOnly = paramsHolder.mraidOnly
        // With mraidOnly, the markup is replaced by what prepare returns, and the scheduler is
        // kept so finish and destroy can reach it. Otherwise adm is used unchanged.
        val mraidAdm: String = if (mraidOnly) {
            val delayedTaskScheduler = DelayedTaskScheduler(true)
            mraidRenderer = delayedTaskScheduler
            delayedTaskScheduler.prepare(adm)
        } else adm
        MainThreadExecutor.post(
            i_2(paramsHolder, callback, this, applicationContext, mraidAdm, 8)
        )
    }

    override fun finish() {
        val scheduler: AdMeasurer? = mraidRenderer
        // The compareAndSet on shownFlag makes RendererTask run at most once per scheduler,
        // however often finish is called.
        if (scheduler != null && scheduler.shownFlag.compareAndSet(false, true)) {
            DialogContextFinder.execute(RendererTask(scheduler, 2))
        }
    }

    override fun destroy() {
        val scheduler = mraidRenderer
        if (scheduler != null) {
            val destroyTask = com.ironsource.mediationsdk.adquality.b(this, 25)
            DialogContextFinder.execute(
                TaskRunnable(
                    scheduler,
                    destroyTask,
                    15,
                    Handler(Looper.myLooper() ?: Looper.getMainLooper())
                )
            )
            // Clearing the field makes a second destroy take the mraidView branch.
            mraidRenderer = null
        } else {
            // A Throwable from m() is logged and not rethrown, and mraidView is still cleared
            // afterwards.
            try {
                val view = mraidView
                if (view != null) {
                    view.m()
                }
            } catch (throwable: Throwable) {
                Logger2.error(throwable)
            }
            mraidView = null
        }
    }

    override fun release(configuration: RendererConfiguration?) {
        // Only the first call gets past this check, and destroy never resets the flag.
        if (!destroyed.compareAndSet(false, true)) {
            return
        }
        val mraid = mraidView
        if (mraid != null) {
            mraid.t(null)
        }
    }

    override fun setMuted(muted: Boolean) {
        // The mute change is posted to the main thread rather than applied on the caller's thread.
        MainThreadExecutor.post(g_2(6, this, muted))
    }
}
