/*
 * Runs one deferred action picked by the integer type fixed at construction, treating target as
 * whatever object that action expects. Types 0 to 28 each have their own branch, and any other
 * value, negative ones included, falls through to the semaphore-guarded x_2 branch. Most branches
 * hand the cast target to a static helper. The few with inline code do fragment loading, a popup
 * fade-out, the release of two SphericalGLSurfaceView fields and that guarded x_2 update. A type
 * paired with the wrong target fails at run time with a cast exception, not at compile time.
 */
package app.list

import android.os.Handler
import android.view.View
import android.widget.PopupWindow
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.room.InvalidationTracker
import app.address.BackgroundBinding
import app.address.FadeOutListener
import com.airbnb.lottie.x_2
import com.factory.framework.base.BaseFragment
import app.util3.PathUtils
import app.media4.u_2
import ik.s
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import java.io.ByteArrayInputStream
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import yads.aw4
import yads.ay3
import yads.b95
import yads.bq1
import yads.cm2
import yads.dp0
import yads.ha5
import yads.ig5
import yads.m60
import yads.nf3
import yads.pv3
import yads.qm1
import yads.qr3
import yads.rj5
import yads.s51
import yads.sd4
import yads.sr3
import yads.uh0
import yads.we_2
import yads.xk_2
import yads.zt4
import yads.zv4

/**
 * Runs one of several posted actions on [target], chosen by [type].
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : Runnable {

    /**
     * Branches that cast with a non-null type throw on a null target, while those casting to a
     * nullable type pass a null target straight on to their helper.
     */
    override fun run() {
        when (type) {
            0 -> {
                val fragment = target as BaseFragment
                // loaded is set only after loadData returns, so an exception from loadData leaves
                // the flag as it was.
                if (fragment.needsLoad()) {
                    fragment.loadData()
                    fragment.loaded = true
                }
            }

            1 -> {
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollectorFields.Q(target as DefaultAnalyticsCollector?)
            }

            2 -> {
                androidx.media3.exoplayer.smoothstreaming.SsMediaSourceFields.a(target as SsMediaSource?)
            }

            3 -> {
                androidx.media3.exoplayer.video.CompositingVideoSinkProviderFields.a(target as CompositingVideoSinkProvider?)
            }

            4 -> {
                androidx.room.InvalidationTrackerFields.a(target as InvalidationTracker?)
            }

            5 -> {
                val binding = target as BackgroundBinding
                // The fade runs only while the popup is showing. The callback removal below runs
                // either way, so any pending post of binding.animator on the loadingFlag handler
                // is cancelled even when nothing fades.
                if ((binding.popup as PopupWindow).isShowing) {
                    (binding.animatedFlag as View).animate()
                        .alpha(0.0f)
                        .setDuration(200L)
                        .setListener(FadeOutListener(binding, 0))
                }
                (binding.loadingFlag as Handler).removeCallbacks(binding.animator as DispatchRunnable)
            }

            6 -> {
                com.vungle.ads.internal.load.i_2.i(target as com.vungle.ads.internal.load.i_2?)
            }

            7 -> {
                val view = target as SphericalGLSurfaceView
                // Listeners are notified only when i is non-null, and each listener's b.p0
                // receives null before h and i are released below.
                val surface = view.i
                if (surface != null) {
                    for (listener in view.b as CopyOnWriteArrayList<u_2>) {
                        listener.b.p0(null)
                    }
                }
                val texture = view.h
                if (texture != null) {
                    texture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Both fields are cleared after release, so a second run finds them null and skips
                // the listener loop and both release calls.
                view.h = null
                view.i = null
            }

            8 -> {
                ay3.a(target as ay3?)
            }

            9 -> {
                b95.a(target as b95?)
            }

            10 -> {
                bq1.a(target as bq1?)
            }

            11 -> {
                cm2.a(target as cm2?)
            }

            12 -> {
                dp0.a(target as dp0?)
            }

            13 -> {
                (target as rj5).requestLayout()
            }

            14 -> {
                ha5.a(target as ha5?)
            }

            15 -> {
                ig5.a(target as ig5?)
            }

            16 -> {
                // Types 16 and 17 both call nf3.a, and Kotlin picks the overload from the cast
                // type: m60 here, nf3 in the next branch.
                nf3.a(target as m60?)
            }

            17 -> {
                nf3.a(target as nf3?)
            }

            18 -> {
                pv3.a(target as pv3?)
            }

            19 -> {
                qm1.a(target as qm1?)
            }

            20 -> {
                qr3.a(target as sr3?)
            }

            21 -> {
                s51.a(target as Ref.ObjectRef<*>?)
            }

            22 -> {
                (target as sd4).b()
            }

            23 -> {
                (target as uh0).d()
            }

            24 -> {
                we_2.a(target as s?)
            }

            25 -> {
                (target as xk_2).b()
            }

            26 -> {
                (target as zt4).a()
            }

            27 -> {
                zv4.a(target as aw4?)
            }

            28 -> {
                PathUtils.closeQuietly(target as ByteArrayInputStream?)
            }

            else -> {
                // Reached by any type outside 0..28.
                val drawable = target as x_2
                val semaphore = drawable.J
                val layer = drawable.p_3
                if (layer != null) {
                    try {
                        // q runs only while a permit of J is held, and the release sits in
                        // finally, so an exception from q still returns the permit. If acquire is
                        // interrupted, the inner try is never entered, so q is skipped and no
                        // permit is released.
                        semaphore.acquire()
                        try {
                            layer.q(drawable.c.a())
                        } finally {
                            semaphore.release()
                        }
                    } catch (ignore: InterruptedException) {
                    }
                }
            }
        }
    }
}
