/*
 * Handles taps on a shuffle page's player controls against ShuffleVideoItem's shared player: type
 * 0 toggles play and pause and shows or hides the view at binding.d, while any other type toggles
 * volume between 0 and 1, swaps the binding.p icon and records the result in
 * ShuffleVideoItem.volumeOn.
 */
package app.gallery2

import android.view.View
import android.widget.ImageView
import com.atemd.doggy.cleaner.R
import app.util2.hide
import app.util2.show

class PlayerClickListener(val owner: ShuffleViewHolder, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val p = ShuffleVideoItem.sharedPlayer
                // With no shared player, isPlaying == true is false, so only the else branch's
                // hide takes effect.
                if (p?.isPlaying == true) {
                    p?.setPlayWhenReady(false)
                    (owner.binding.d as ImageView).show()
                } else {
                    p?.setPlayWhenReady(true)
                    (owner.binding.d as ImageView).hide()
                }
            }
            else -> {
                val p = ShuffleVideoItem.sharedPlayer
                // Only a volume of exactly 0f counts as muted; with no player, null == 0f is
                // false, so the icon flips to off and volumeOn to false.
                val muted = p?.getVolume() == 0f
                if (muted) {
                    p?.setVolume(1f)
                    (owner.binding.p as ImageView).setImageResource(R.mipmap.icon_shuffle_volume_on)
                    ShuffleVideoItem.volumeOn = true
                } else {
                    p?.setVolume(0f)
                    (owner.binding.p as ImageView).setImageResource(R.mipmap.icon_shuffle_volume_off)
                    ShuffleVideoItem.volumeOn = false
                }
            }
        }
    }
}
