/*
 * Shows a bottom sheet where the user picks a target album for one image by walking the albums'
 * relative paths as a folder tree. initViews sets up a wrapping grid and the click handlers,
 * copies the album list from ImageRepository and works out the image's own album key. It then
 * fills the header texts, the confirm button and the list, in that order. refreshPathList keeps
 * only albums under currentPath: an album exactly one level down becomes an Album row, and deeper
 * albums collapse into one Folder row per next segment. Pending moves are kept in selectionMap.
 */
package com.torreno.cleaner.main

import androidx.core.view.WindowInsetsControllerCompat
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.BaseBottomSheetFragment
import com.google.android.flexbox.FlexboxLayoutManager
import app.binding.ShuffleAlbumBinding
import app.gallery.ItemClickBinder
import app.gallery2.FolderItem
import app.loadmore.ModelAdapter
import app.model2.ImageRepository
import app.model2.SimpleMediaMover
import selection.SelectionStore
import app.similar.Album
import app.similar.AlbumClickHandler
import app.similar.AlbumSelectionKey
import app.similar.Folder
import app.similar.GalleryItem
import app.util2.setVisible
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.bean.AlbumInfo

class ShuffleAlbumFragment : BaseBottomSheetFragment<ShuffleAlbumBinding>() {
    var imageItem: ImageItem? = null
    /** True while the chosen moves are being saved; clicks on albums are ignored meanwhile. */
    var selectionMode = false
    /**
     * Key of the album the image is in now, built in initViews; it stays null when the bucket name
     * is blank, so no row is then marked current.
     */
    private var currentAlbum: AlbumSelectionKey? = null
    /**
     * A snapshot taken in initViews. refreshPathList reads only this list, so albums added later
     * don't show until it is reassigned.
     */
    var allAlbums = emptyList<AlbumInfo>()
    val albumItems = mutableListOf<Any>()
    private val albumAdapter = ModelAdapter()
    /**
     * Folder segments below any DCIM/Pictures root. When it is empty the top level is shown and
     * the path row is hidden.
     */
    var currentPath: List<String> = emptyList()
    /**
     * Stays null when the host activity is not a MainActivity.
     */
    var dataStore: SimpleMediaMover? = null
    val selectionMap = SelectionStore(23)

    // Names other callers use for the members above.
    var currentDirectory: List<String>
        get() = currentPath
        set(value) { currentPath = value }
    val currentImage: ImageItem? get() = imageItem
    val selection: SelectionStore get() = selectionMap
    val saver: SimpleMediaMover? get() = dataStore
    val adapter: ModelAdapter get() = albumAdapter
    var images: List<Any> = emptyList()
    fun refreshList() = refreshPathList()
    fun refreshAlbumState() = updateCurrentAlbumText()
    fun render() = refreshPathList()
    override fun initViews() {
        albumAdapter.addEventHook(ItemClickBinder(this))
        // Flexbox values 0, 1 and 0 mean row direction, wrap and flex-start, so album entries flow
        // left to right and wrap onto new lines.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(activity).apply {
            setFlexDirection(0)
            setFlexWrap(1)
            setJustifyContent(0)
        }
        binding.recyclerView.adapter = albumAdapter
        dataStore = (activity as? MainActivity)?.tabController
        // One handler class serves all four views; the second argument tells it which view was
        // clicked.
        binding.backButton.setOnClickListener(AlbumClickHandler(this, 0))
        binding.cancelButton.setOnClickListener(AlbumClickHandler(this, 1))
        binding.confirm.setOnClickListener(AlbumClickHandler(this, 2))
        binding.pathRow.setOnClickListener(AlbumClickHandler(this, 3))
        allAlbums = ImageRepository.copyAlbums()
        // 当前相册 = 图片所在的系统相册；先用 findItemById 从 Repository 取最新条目。
        var canonical = imageItem
        if (canonical != null) {
            val repoHit = ImageRepository
                .findItem(canonical.id.toString(), canonical.isVideo)
            if (repoHit != null) canonical = repoHit
        }
        // The bucket name and the slash-trimmed relative path are trimmed here the same way as in
        // toAlbumKey, so matchesKey compares keys built alike.
        currentAlbum = canonical?.let { item ->
            val name = item.bucketName.trim().toString()
            if (name.isEmpty()) null
            else AlbumSelectionKey(name, item.relativePath?.trim('/')?.toString() ?: "")
        }
        // The header, the confirm button and the list all read currentAlbum and selectionMap, so
        // they run only after the key is set.
        updateCurrentAlbumText()
        updateConfirmButton()
        refreshPathList()
    }

    fun updateConfirmButton() {
        // The count is the number of entries in the store's map, which must be a LinkedHashMap for
        // this cast.
        val count = (selectionMap.data as LinkedHashMap<*, *>).size
        // With zero pending moves the button is hidden and its old text is left alone. With 2 it
        // reads album_confirm_pending formatted with 2.
        binding.confirm.setVisible(count > 0)
        if (count > 0) {
            binding.confirm.text = getString(R.string.album_confirm_pending, count)
        }
    }

    fun updateCurrentAlbumText() {
        binding.titleText.setText(R.string.to_album)
        // 顶部高亮的"当前相册"必须是图片所在的系统相册，而不是迁移目标相册。
        // 先用 findItemById 从 Repository 取最新条目。
        var canonical = imageItem
        if (canonical != null) {
            val repoHit = ImageRepository
                .findItem(canonical.id.toString(), canonical.isVideo)
            if (repoHit != null) canonical = repoHit
        }
        val current = canonical?.bucketName?.trim()?.toString().orEmpty()
        binding.currentAlbumText.setVisible(current.isNotEmpty())
        if (current.isNotEmpty()) {
            binding.currentAlbumText.text = getString(R.string.album_current_hint, current)
        }

        // 有待迁移目标时显示目标相册名。
        val pending = imageItem?.let { selectionMap.getAlbumFor(it) }?.bucketName?.trim()?.toString().orEmpty()
        binding.pendingTargetText.setVisible(pending.isNotEmpty())
        if (pending.isNotEmpty()) {
            binding.pendingTargetText.text = getString(R.string.album_pending_target_hint, pending)
        }
    }

    /**
     * Worked example: "DCIM/Camera/" becomes ["Camera"], which at the top level is an Album row.
     * "Pictures/Shots/App" becomes ["Shots","App"], which gives a Folder "Shots" at the top level
     * and the Album inside ["Shots"]. A bare "DCIM" or an empty path falls back to [bucketName].
     */
    fun refreshPathList() {
        val currentSelectedAlbum = imageItem?.let { selectionMap.getAlbumFor(it) }?.toAlbumKey()
        binding.pathRow.setVisible(currentPath.isNotEmpty())
        binding.pathText.text = currentPath.joinToString(" / ")

        val entries = mutableListOf<GalleryItem>()
        val seenFolderPaths = mutableSetOf<String>()
        allAlbums.forEach { album ->
            val parts = album.relativePath.split('/')
                .map { it.trim() }
                .filter(String::isNotEmpty)
                .let { p -> if (p.isNotEmpty() && p.first() in STORAGE_ROOTS) p.drop(1) else p }
                .ifEmpty { listOf(album.bucketName) }
            // The size check comes first so the index walk below never runs past the album's
            // segments.
            if (parts.size < currentPath.size) return@forEach
            if (currentPath.indices.any { parts[it] != currentPath[it] }) return@forEach
            val nextParts = parts.drop(currentPath.size)
            // An album whose path equals currentPath is not listed inside that folder.
            if (nextParts.isEmpty()) return@forEach
            if (nextParts.size == 1) {
                entries.add(Album(album))
            } else {
                val name = nextParts.first()
                val folderPath = currentPath + name
                // Several albums under the same subfolder yield only one Folder row, keyed by its
                // joined path.
                if (seenFolderPaths.add(folderPath.joinToString("/"))) {
                    entries.add(Folder(name, folderPath))
                }
            }
        }

        // Album rows are flagged current when they match the image's album and pending when they
        // match the chosen target. Folder rows carry no album info, only their full path segments.
        ModelAdapter.replaceAll(albumAdapter, entries.map { entry ->
            when (entry) {
                is Album -> {
                    FolderItem(
                        title = entry.albumInfo.bucketName,
                        albumInfo = entry.albumInfo,
                        checked = false,
                        current = currentAlbum?.matchesKey(entry.albumInfo.toAlbumKey()) == true,
                        pending = currentSelectedAlbum?.matchesKey(entry.albumInfo.toAlbumKey()) == true
                    )
                }
                is Folder -> FolderItem(
                    title = entry.name,
                    albumInfo = null,
                    checked = true,
                    folderPathSegments = entry.pathSegments
                )
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }

    /**
     * The sheet's window gets a dark navigation bar with light icons each time the fragment
     * starts.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val context = requireActivity()
            WindowInsetsControllerCompat(window, window.decorView).let { controller ->
                controller.isAppearanceLightNavigationBars = false
            }
            window.navigationBarColor = context.resources.getColor(R.color.dark_nav_bar, context.theme)
        }
    }

    companion object {
        /** 相对路径开头的 DCIM/Pictures 不作为路径层级显示 */
        private val STORAGE_ROOTS = setOf("DCIM", "Pictures")

        // 相册的选择 key：去空白的 bucketName + 去掉首尾 '/' 的 relativePath
        fun AlbumInfo.toAlbumKey(): AlbumSelectionKey =
            AlbumSelectionKey(
                bucketName = bucketName.trim(),
                relativePath = relativePath.trim('/')
            )
    }

}
