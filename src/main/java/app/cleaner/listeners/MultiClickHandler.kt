/*
 * Dispatches a click by type, and every constructor argument is untyped and cast in its branch, so
 * a mismatched argument throws ClassCastException. Type 0 passes the chosen similarity level, its
 * label and all labels from the callback's pairs to the similar-images screen. Any other type acts
 * only when r(29) on data returns true. It then builds an h_2 from b0(), registers a u0_2 override
 * under that override's group, calls d, sets the result through o0, reports the track's c to the
 * adapter and calls dismiss on its t.l.
 */
package app.cleaner.listeners

import a9.y0_2
import android.view.View
import android.widget.TextView
import app.grouping.SimilarityLevel
import app.player.e_2
import media.common.t0_2
import media.common.u0_2
import com.torreno.cleaner.image.SimilarActivity
import app.media4.x_2
import io.bidmachine.media3.ui.p_2
import io.bidmachine.media3.ui.q_2
import ye.h_2
import ye.i_2

class MultiClickHandler(
    private val type: Int, private val activity: Any, private val data: Any,
    private val text: Any, private val callback: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val items = callback as List<Pair<SimilarityLevel, TextView>>
                // Only the TextViews are passed on, in the callback's order.
                val selectors = items.map { it.second }
                (activity as SimilarActivity).selectSimilarityLevel(
                    (data as SimilarityLevel),
                    (text as TextView), selectors, true
                )
            }
            else -> {
                val adapter = activity as q_2
                val player = data as e_2
                if (player.r(29)) {
                    val exoPlayer = player as x_2
                    val parameters = exoPlayer.b0()
                    val builder = h_2(parameters)
                    val track = callback as p_2
                    val trackIndices = y0_2.C(track.b)
                    val override = u0_2(text as t0_2, trackIndices)
                    val group = override.a
                    builder.a(group.c_3)
                    builder.s.put(group, override)
                    builder.d(track.a.b.c_3)
                    exoPlayer.o0(i_2(builder))
                    adapter.onTrackSelection(track.c)
                    adapter.t.l.dismiss()
                }
            }
        }
    }
}
