/*
 * Holds the views of one shuffle page: init resolves fourteen child views by id and packs them
 * with the FrameLayout root into an m_2 binding. Play and volume toggles run PlayerClickListener
 * directly against ShuffleVideoItem's shared player, so their effect depends on that player's
 * state rather than on this page. showPhotoDetails hides the info and menu rows and opens the
 * bottom bar's detail sheet. closeWithDelete reverses it, hiding the map and the bar and making
 * both rows visible again. loadTitle also writes into this binding.
 */
package app.gallery2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBindings
import com.atemd.doggy.cleaner.R
import com.google.android.material.search.m_2
import com.torreno.cleaner.main.ShuffleBottomBarView
import com.torreno.cleaner.random.ToggleSeekBar
import app.loadmore.ItemViewHolder
import app.address.MediaDetails
import com.torreno.cleaner.bean.ImageItem

class ShuffleViewHolder(itemView: View) : ItemViewHolder(itemView) {
    /**
     * Set once in init from the resolved views and read by PlayerClickListener and loadTitle.
     */
    val binding: m_2

    init {
        // Lookups run in this order and each one stops construction on a miss, so the error names
        // only the first absent id even when several are missing.
        val album = ViewBindings.findChildViewById<TextView>(itemView, R.id.album)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.album),
            )
        val bottomBarView = ViewBindings.findChildViewById<ShuffleBottomBarView>(itemView, R.id.bottomBarView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.bottomBarView),
            )
        val delete = ViewBindings.findChildViewById<TextView>(itemView, R.id.delete)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.delete),
            )
        val iconPlay = ViewBindings.findChildViewById<ImageView>(itemView, R.id.iconPlay)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.iconPlay),
            )
        val index = ViewBindings.findChildViewById<TextView>(itemView, R.id.index)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.index),
            )
        val lastTime = ViewBindings.findChildViewById<TextView>(itemView, R.id.lastTime)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.lastTime),
            )
        val location = ViewBindings.findChildViewById<TextView>(itemView, R.id.location)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.location),
            )
        val menuLayout = ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.menuLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.menuLayout),
            )
        val playerView = ViewBindings.findChildViewById<PlayerView>(itemView, R.id.playerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.playerView),
            )
        val seekBarGroup = ViewBindings.findChildViewById<ToggleSeekBar>(itemView, R.id.seekBarGroup)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.seekBarGroup),
            )
        val share = ViewBindings.findChildViewById<TextView>(itemView, R.id.share)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.share),
            )
        val simpleLayout = ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.simpleLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.simpleLayout),
            )
        val total = ViewBindings.findChildViewById<TextView>(itemView, R.id.total)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.total),
            )
        val volume = ViewBindings.findChildViewById<ImageView>(itemView, R.id.volume)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.volume),
            )
        // Arguments are positional and follow m_2's constructor order; swapping two views of the
        // same type, such as index and total, would still compile but bind the wrong view.
        binding = m_2(
            itemView as FrameLayout,
            album,
            bottomBarView,
            delete,
            iconPlay,
            index,
            lastTime,
            location,
            menuLayout,
            playerView,
            seekBarGroup,
            share,
            simpleLayout,
            total,
            volume,
        )
    }

    /** Play/pause of the shared player (tap on the page). */
    fun tooglePlay() {
        // Builds a throwaway listener on each call; that branch never reads its view argument, so
        // itemView only fills the parameter.
        PlayerClickListener(this, 0).onClick(itemView)
    }

    /** Mute/unmute of the shared player. */
    fun toggleVolume() {
        // Type 1 lands in the listener's else branch; any non-zero type would toggle volume the
        // same way.
        PlayerClickListener(this, 1).onClick(itemView)
    }

    /** Closes the detail sheet and brings the page's info and menu rows back. */
    fun closeWithDelete() {
        // Every step sets an absolute state, so calling this with no sheet open just reapplies the
        // normal layout; hideMap runs while the bar is still visible.
        binding.bottomBarView.hideMap()
        binding.bottomBarView.visibility = View.GONE
        binding.simpleLayout.visibility = View.VISIBLE
        binding.menuLayout.visibility = View.VISIBLE
    }

    /** Opens the detail sheet (EXIF, address, map) of [item] in place of the info and menu rows. */
    fun showPhotoDetails(details: MediaDetails?, item: ImageItem) {
        // Does the same switch as ShuffleImageItem.showDetails but receives the details directly;
        // null details are passed through unchanged.
        binding.simpleLayout.visibility = View.GONE
        binding.menuLayout.visibility = View.GONE
        binding.bottomBarView.showDetail(item, details)
    }
}
