/*
 * Starts playback on each page change and deletes the current video set file when the last adapter
 * position is shown.
 */
package app.similar

import androidx.viewpager2.widget.ViewPager2
import appcontext.AppContextHolder
import com.torreno.cleaner.main.ShuffleVideoFragment
import java.io.File

internal class ShuffleVideoPageListener(private val fragment: ShuffleVideoFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Playback is posted to the pager, so it runs after the current page-change pass
        // completes.
        fragment.binding.viewPager.post {
            fragment.playVideo(position)
        }
        // itemCount includes the trailing ShuffleAdapterItem, so this fires on that extra page
        // rather than on the last video.
        if (position == fragment.adapter.itemCount - 1) {
            File(AppContextHolder.AppContext.filesDir, "shuffle_video_set_current").delete()
        }
    }
}
