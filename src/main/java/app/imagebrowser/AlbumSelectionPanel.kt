/*
 * Stages browsed images into albums picked from a horizontal strip in the bottom bar, then moves
 * them. selectedAlbums maps each staged image to its album, and each album's bubbleCount counts
 * those images; adjustBubbleCount shows the new count in the album's cell. clear() attaches the
 * adapter and click hooks and must run first. start() then sends each staged URI, with its album's
 * relative path, to SimpleMediaMover.
 */
package app.imagebrowser

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ClickHandler
import app.gallery2.AlbumLegacyItem
import app.loadmore.ItemModel
import app.loadmore.ModelAdapter
import app.model2.ImageRepository
import app.model2.SimpleMediaMover
import app.ui.gallery.ReviewCardAdapter
import app.ui.DelayedUi as ImageUtil
import app.util2.CommonUtils
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.bean.AlbumInfo
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity

class AlbumSelectionPanel(val activity: ImageBrowserActivity, val onImageStaged: (Any?) -> Unit) : PagerController {
    val albumRepository = SimpleMediaMover(activity)
    val albumAdapter = ModelAdapter()
    /**
     * Keeps staging order, which start() passes on; each image holds at most one album.
     */
    val selectedAlbums = LinkedHashMap<ImageItem, AlbumInfo>()
    val albumList = ArrayList<Any>()

    override fun clear() {
        (activity.binding.bottomBarBinding.confirm as TextView).setOnClickListener(ClickHandler(this, 2))

        albumAdapter.addEventHook(ThumbnailClickDelegate(this, 1))
        albumAdapter.addEventHook(ThumbnailClickDelegate(this, 0))

        (activity.binding.bottomBarBinding.albumRecycler as RecyclerView).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        (activity.binding.bottomBarBinding.albumRecycler as RecyclerView).adapter = albumAdapter

        val models = ArrayList<ItemModel>()
        // Position 0 holds the ReviewCardAdapter entry, and the albums follow from position 1.
        models += ReviewCardAdapter(1)
        models += ImageRepository.copyAlbums().map { AlbumLegacyItem(it) }
        albumAdapter.replaceAll(models)

        resetImagePivot()
    }

    fun resetImagePivot() {
        activity.binding.closeIcon.pivotX = 0f
        activity.binding.closeIcon.pivotY = 0f
        ImageUtil.runDelayedOnUi(activity, 50L, PivotResetCallback(this, 0))
    }

    fun updateConfirmButton() {
        val view = activity.binding.bottomBarBinding.confirm as TextView
        CommonUtils.setVisible(view, selectedAlbums.isNotEmpty())
    }

    override fun hasSelection(): Boolean = selectedAlbums.isNotEmpty()

    override fun setItems(items: Collection<ImageItem>) {
        // A video with mediaId 7 gives "v:7", so it never matches the photo key "i:7". Matching on
        // keys also catches the same media held in other ImageItem objects.
        val keys = items.map { if (it.isVideo) "v:${it.mediaId}" else "i:${it.mediaId}" }.toHashSet()
        val toRemove = selectedAlbums.entries.filter {
            val key = it.key
            val tag = if (key.isVideo) "v:${key.mediaId}" else "i:${key.mediaId}"
            keys.contains(tag)
        }
        // Matches are collected first so the map is not changed while its entries are being
        // walked.
        toRemove.forEach {
            val sourceItem = it.key
            val albumItem = it.value
            selectedAlbums.remove(sourceItem)
            adjustBubbleCount(albumItem, -1)
        }
        updateConfirmButton()
    }

    fun adjustBubbleCount(album: AlbumInfo, delta: Int) {
        // The count floors at zero: a count of 0 with delta -1 gives -1, which is stored as 0.
        val fallbackCount = album.bubbleCount + delta
        album.bubbleCount = if (fallbackCount < 0) 0 else fallbackCount
        val target = albumAdapter.models
            .filterIsInstance<AlbumLegacyItem>()
            .firstOrNull { it.albumInfo == album }
        // Only the first cell holding this album is refreshed, with payload 1.
        if (target != null) {
            albumAdapter.notifyModelChanged(target, 1)
        }
    }

    override fun start() {
        // Three staged images with one null URI yield two pairs, and zero pairs skip the mover.
        val uriPairs = selectedAlbums.entries.mapNotNull {
            val sourceUri = it.key.contentUri
            if (sourceUri != null) sourceUri to it.value.relativePath else null
        }
        if (uriPairs.isEmpty()) return
        albumRepository.moveMedia(ArrayList(uriPairs), AlbumActionCallback(this, 0))
    }

    override fun stop() {
        // No-op
    }
}
