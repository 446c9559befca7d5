/*
 * Binds one video in a shuffle list. A full bind fills in the date, position and total, wires the
 * click handlers and starts a background address lookup. A payload bind either refreshes the
 * delete icon or replaces the single player shared by every item through the companion object.
 */
package app.gallery2

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.address.AddressUtil
import app.address.MediaDetails
import app.address.MediaLocationUtils
import appcontext.AppContextHolder
import app.coroutine.launchAsync
import app.data.ImageItemStore
import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import app.time.formatDateTime
import app.util2.hide
import app.util2.show
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.main.ShuffleBottomBarView
import com.torreno.cleaner.random.ToggleSeekBar
import io.bidmachine.l2_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShuffleVideoItem(
    val imageItem: ImageItem,
    private val position : Int,
    private val total: Int
) : ItemModel() {
    override fun getType(): Int = R.layout.cell_shuffle_video
    override fun createViewHolderCreator(): LayoutFactory = HolderFactory(17)

    override fun onBind(holder: ItemViewHolder) {
        val h = holder as ShuffleViewHolder
        super.onBind(h)

        val binding = h.binding

        // Show the info and menu layouts, hide the bottom bar
        (binding.n as LinearLayout).show()
        (binding.i as LinearLayout).show()
        val bottomBar = binding.b as ShuffleBottomBarView
        bottomBar.hide()

        // Format timestamp
        val timestamp = imageItem.dateAdded * 1000L
        val dateView = binding.g as TextView
        dateView.text = formatDateTime(timestamp)
        bottomBar.setCloseEvent {
            h.closeWithDelete()
        }

        (binding.m as TextView).setOnClickListener(ShuffleClickListener(this, 0))

        (binding.e as TextView).text = position.toString()
        (binding.o as TextView).text = total.toString()
        (binding.h as TextView).text = ""
        (binding.h as TextView).tag = imageItem

        // The date click below captures this. It stays null until the background lookup has read
        // the details, so an early click passes null to showPhotoDetails.
        var details : MediaDetails? = null
        // Resolve the address of the media location in the background
        launchAsync {
            // With no content URI there is no lookup, and the address view keeps its empty text.
            val uri = imageItem.contentUri ?: return@launchAsync
            details = MediaLocationUtils.readMediaDetails(AppContextHolder.getContext(), uri)
            if(details?.latitude == null || details?.longitude == null) return@launchAsync
            val address = AddressUtil.getAddressLine(AppContextHolder.getContext(), details!!.latitude!!, details!!.longitude!!)
            // When no address is found, details still holds the coordinates read above for the
            // detail view.
            if (address.isNullOrEmpty()) return@launchAsync
            details?.address = address

            withContext(Dispatchers.Main) {
                val addressView = h.binding.h as TextView
                // By now a recycled holder may be showing another item. The tag set above lets
                // only the item that started this lookup write the address.
                if (addressView.tag === imageItem) addressView.text = details?.address
            }
        }

        dateView.setOnClickListener {
            h.showPhotoDetails(details, imageItem)
        }

        // Mark state of the delete button
        updateFavoriteIcon(h)
        h.itemView.setOnClickListener {
            h.tooglePlay()
        }

        (binding.p as ImageView).setOnClickListener {
            h.toggleVolume()
        }

        (binding.j as TextView).setOnClickListener(ShuffleClickListener(this, 1))
    }

    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        val h = holder as ShuffleViewHolder
        // An empty payload list changes nothing here and does not fall back to a full bind.
        if(payloads.isEmpty()) return

        payloads.forEach { payload ->
            when (payload) {
                1 -> {
                    updateFavoriteIcon(h)
                }
                2 -> {
                    // The player is shared by all items, so the previous video's player is stopped
                    // and released before this item gets a new one.
                    sharedPlayer?.let {
                        player -> 
                        player.stop()
                        player.release()
                    }

                    val newPlayer = ExoPlayer.Builder(h.itemView.context).build()
                    val mediaItem = MediaItem.fromUri(imageItem.contentUri.toString())
                    newPlayer.setMediaItem(mediaItem)
                    newPlayer.prepare()
                    newPlayer.playWhenReady = true
                    // REPEAT_MODE_ONE loops this single video until a later payload 2 replaces the
                    // player.
                    newPlayer.repeatMode = Player.REPEAT_MODE_ONE
                    
                    sharedPlayer = newPlayer
                    newPlayer.addListener(ShuffleVideoPlayerListener(h))
                    
                    val binding = h.binding
                    (binding.k as PlayerView).player = sharedPlayer
                    // Volume and icon follow the shared volumeOn flag, so a new player keeps the
                    // setting of the one it replaced.
                    sharedPlayer?.volume = if(volumeOn) 1.0f else 0.0f
                    val volumeIcon = binding.p as ImageView
                    if(volumeOn) {
                        volumeIcon.setImageResource(R.mipmap.icon_shuffle_volume_on)
                    }else {
                        volumeIcon.setImageResource(R.mipmap.icon_shuffle_volume_off)
                    }
                }
            }
        }
    }

    override fun onUnbind(holder: ItemViewHolder) {
        val h = holder as ShuffleViewHolder
        super.onUnbind(h)
        // detach progress bar
        (h.binding.l as ToggleSeekBar).let { bar ->
            val handler = bar.handler
            val pendingRunnable = bar.pendingRunnable
            // Removing the seek bar's pending runnable keeps it from running against a row that is
            // no longer bound.
            handler.removeCallbacks(pendingRunnable)
        }
    }

    private fun updateFavoriteIcon(h: ShuffleViewHolder) {
        // The stored value is a comma-separated string under the item's key, and only its first
        // field is read. For example, "1,x" picks the selected delete icon, while a missing entry
        // or missing prefs becomes "-1" and shows the plain icon.
        val storedAny = ImageItemStore.prefs?.getString(imageItem.key(), null)
        val stored = storedAny?.split(",")
        val isBookmark = stored?.get(0) ?: "-1"
        if(isBookmark == "1") {
            l2_2.D(h.binding.c as TextView, R.drawable.icon_shuffle_delete_select)
        } else {
            l2_2.D(h.binding.c as TextView, R.mipmap.icon_shuffle_delete)
        }
    }

    companion object {
        /**
         * Only one player exists across every ShuffleVideoItem at a time; a payload 2 on any item
         * replaces it.
         */
        var sharedPlayer : ExoPlayer? = null
        var volumeOn = false
    }
}
