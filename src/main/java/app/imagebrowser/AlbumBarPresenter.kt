/*
 * Drives the image browser's bottom "to album" bar. It lists albums in a wrapping grid, marks the
 * album that holds the current image and the album that image is queued to move to, and commits
 * the queued moves. The queued moves live in albumSelection. setItems drops queue entries for the
 * images it is given, start passes the queued media to mediaMover, and refreshAlbumState re-marks
 * the rows. commitInProgress blocks further starts until something sets it back to false, and
 * hasSelection reports it together with the queue. clear must run first, because it wires the
 * listeners and fills the adapter that the other methods walk.
 */
package app.imagebrowser

import android.view.View
import app.bridge.TypedHolder
import app.dispatch.DispatchFunction
import app.gallery.ItemClickBinder
import app.gallery2.AlbumItem
import app.loadmore.ModelAdapter
import logging.Logger2
import app.model2.ImageRepository
import app.model2.SimpleMediaMover
import app.ui.runDelayedOnUi
import app.util2.setVisible
import com.atemd.doggy.cleaner.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.bean.AlbumInfo
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity

class AlbumBarPresenter(
    val activity: ImageBrowserActivity
) :PagerController{

    companion object {
        /**
         * Albums are compared by this key: the bucket name with surrounding whitespace trimmed and
         * the relative path with leading and trailing slashes trimmed. So " Camera" at
         * "/DCIM/Camera/" equals "Camera" at "DCIM/Camera".
         */
        private fun AlbumInfo.selectionKey(): AlbumSelectionKey {
            return AlbumSelectionKey(
                bucketName.trim(),
                relativePath.trim('/')
            )
        }
    }

    val adapter = ModelAdapter()
    private val itemKeys = ArrayList<Any>()
    private val albumSelection = TypedHolder(23)
    val selection: TypedHolder get() = albumSelection

    /** Albums made from the bar's "new album" dialog (TextCallback kind 19), newest last. */
    val selectedItems = ArrayList<AlbumInfo>()

    val mediaMover: SimpleMediaMover? = SimpleMediaMover(activity)
    /**
     * Keys from the last refreshAlbumState pass that did the row scan; when the new keys equal
     * both of these, the scan is skipped.
     */
    private var lastTargetAlbum:AlbumSelectionKey? = null
    /**
     * Holds the pending target key computed in refreshAlbumState, not the key of the current
     * item's own album.
     */
    private var lastCurrentAlbum:AlbumSelectionKey? = null

    /**
     * Set just before media is handed to mediaMover; while it is true, start returns at once and
     * hasSelection reports true.
     */
    var commitInProgress:Boolean = false

    override fun start() {
        if (commitInProgress) {
            return
        }
        val requestedAlbums = albumSelection.getAlbumInfos()
        if (requestedAlbums.isEmpty()) {
            return
        }
        val mediaIds = albumSelection.uriPaths()
        // Each queued album must pair with one media id; if the counts differ, start shows the
        // failure message and moves nothing.
        if (mediaIds.size != requestedAlbums.size) {
            Logger2.showMessage(R.string.save_photo_fail)
            return
        }
        // Set before the move call, so a start that arrives while the move is running returns
        // early.
        commitInProgress = true
        if (mediaMover != null) {
            mediaMover.moveMedia(mediaIds, onComplete = { DispatchFunction(this, requestedAlbums, 20).invoke(it) })
        } else {
            commitInProgress = false
            Logger2.showMessage(R.string.save_photo_fail)
        }
    }

    override fun stop() {
        refreshAlbumState()
    }

    override fun setItems(imageItems: Collection<ImageItem>) {
        val removedAlbums = ArrayList<AlbumInfo>()
        // Keys are de-duplicated first, so an image passed twice removes its queue entry only
        // once; keys with no queued move are skipped.
        for (itemKey in imageItems.map { selectionKeyFor(it) }.toHashSet()) {
            val selection = albumSelection.pendingMoves().remove(itemKey)
            if (selection != null) removedAlbums += selection.albumInfo
        }
        // Several images queued to one album collapse to a single entry; for example, two images
        // bound for Camera give one album row to refresh.
        val uniqueAlbums = removedAlbums.asSequence()
            .distinctBy(TypedHolder::albumKey)
            .toList()
        // When none of the given images had a queued move, the bar is left as it is.
        if (uniqueAlbums.isEmpty()) {
            return
        }
        removeItemsForAlbums(uniqueAlbums)
        updateConfirmButton()
        refreshAlbumState()
    }

    override fun hasSelection(): Boolean {
        return albumSelection.pendingMoves().isNotEmpty() || commitInProgress
    }

    override fun clear() {
        activity.apply {
            binding.albumBar.titleText.setText(R.string.to_album)
            binding.albumBar.closeButton.setOnClickListener(ActionClickListener(this@AlbumBarPresenter, 0))
            binding.albumBar.confirm.setOnClickListener(ActionClickListener(this@AlbumBarPresenter, 1))
            binding.albumBar.actionButton.setOnClickListener(ActionClickListener(this@AlbumBarPresenter, 2))
            binding.albumMask.setOnClickListener(ActionClickListener(this@AlbumBarPresenter, 3))
            updateConfirmButton()
            adapter.addEventHook(ItemClickBinder(this@AlbumBarPresenter))
            binding.albumBar.albumRecycler.apply {
                val flexboxLayoutManager = FlexboxLayoutManager(this@AlbumBarPresenter.activity)
                flexboxLayoutManager.setFlexDirection(0)
                flexboxLayoutManager.setFlexWrap(1)
                flexboxLayoutManager.setJustifyContent(0)
                layoutManager = flexboxLayoutManager
                adapter = this@AlbumBarPresenter.adapter
            }
            // Rows are built from ImageRepository.copyAlbums(); removeItemsForAlbums and
            // refreshAlbumState only update these models, so this call must happen before them.
            adapter.setModels(ImageRepository.copyAlbums().map { AlbumItem(it) })
            startEnterAnimation()
        }
    }

    private fun selectionKeyFor(imageItem: ImageItem): String {
        // The kind prefix keeps an image and a video with the same mediaId apart: video 7 gives
        // "v:7" and image 7 gives "i:7".
        val kindTag = if (imageItem.isVideo) "v:" else "i:"
        return kindTag + imageItem.mediaId
    }

    fun hideBottomBar() {
        activity.binding.albumMask.visibility = View.GONE
        activity.binding.albumBar.albumLayout.visibility = View.GONE
    }

    fun startEnterAnimation() {
        activity.binding.albumPanel.apply {
            // The pivot is the panel's top-left corner, so any scaling of the panel is anchored
            // there.
            pivotX = 0f
            pivotY = 0f
        }
        // BrowserTask runs after a 50 ms delay instead of immediately.
        activity.runDelayedOnUi(50L){
            BrowserTask(this@AlbumBarPresenter).invoke()
        }
    }
    fun removeItemsForAlbums(albums: List<AlbumInfo>) {
        if (albums.isEmpty()) {
            return
        }
        val targetKeys = albums.map { it.selectionKey() }.toSet()
        // Only rows whose key matches one of the given albums are re-bound, with payload 1; rows
        // of other albums are not touched.
        adapter.models
            .filterIsInstance<AlbumItem>()
            .filter { it.albumInfo.selectionKey() in targetKeys }
            .forEach { item ->
                adapter.notifyModelChanged(item, 1)
            }
    }

    fun updateConfirmButton() {
        val selectedCount = albumSelection.pendingMoves().size
        activity.binding.albumBar.confirm
            .setVisible(selectedCount > 0)
        if (selectedCount > 0) {
            activity.binding.albumBar.confirm
                .setText(activity.getString(R.string.album_confirm_pending, selectedCount))
        }
    }

    fun refreshAlbumState() {
        // getOrNull tolerates a position outside the list; a null item hides both hints and clears
        // every row mark.
        val currentItem = activity.items.getOrNull(activity.currentPosition)
        activity.binding.albumBar.titleText.setText(R.string.to_album)
        val currentAlbumName = currentItem?.bucketName?.trim().orEmpty()
        activity.binding.albumBar.currentAlbumText.setVisible(currentAlbumName.isNotEmpty())
        if (currentAlbumName.isNotEmpty()) {
            activity.binding.albumBar.currentAlbumText
                .setText(activity.getString(R.string.album_current_hint, currentAlbumName))
        }
        val pendingAlbumName = currentItem?.let(albumSelection::getAlbumFor)?.bucketName?.trim().orEmpty()
        activity.binding.albumBar.pendingTargetText.setVisible(pendingAlbumName.isNotEmpty())
        if (pendingAlbumName.isNotEmpty()) {
            activity.binding.albumBar.pendingTargetText
                .setText(activity.getString(R.string.album_pending_target_hint, pendingAlbumName))
        }
        // A blank bucket name gives no target key, so no row is marked as the current album.
        val targetAlbum: AlbumSelectionKey? = currentItem?.let {
            val bucketName = it.bucketName.trim()
            if (bucketName.isEmpty()) {
                null
            } else {
                AlbumSelectionKey(bucketName, it.relativePath.trim('/'))
            }
        }
        val pendingAlbum = currentItem?.let(albumSelection::getAlbumFor)?.selectionKey()
        // The row scan is skipped when neither key has changed since the last pass.
        if (lastTargetAlbum == targetAlbum && lastCurrentAlbum == pendingAlbum) {
            return
        }
        lastTargetAlbum = targetAlbum
        lastCurrentAlbum = pendingAlbum
        adapter.models
            .filterIsInstance<AlbumItem>()
            .forEach { item ->
                val selected = targetAlbum != null && item.albumInfo.selectionKey() == targetAlbum
                val pendingTarget =
                    pendingAlbum != null && item.albumInfo.selectionKey() == pendingAlbum
                // Rows whose flags already match are not re-bound, so only rows whose mark changed
                // are notified.
                if (item.selected == selected && item.pending == pendingTarget) {
                    return@forEach
                }
                item.selected = selected
                item.pending = pendingTarget
                adapter.notifyModelChanged(item, 1)
            }
    }
}
