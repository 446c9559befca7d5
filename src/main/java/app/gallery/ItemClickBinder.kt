/*
 * Routes item clicks from several gallery lists to the screen that owns each list. Each
 * constructor fixes a pair: the view holder class handed to BaseItemBinder, and a kind number with
 * the activity, presenter or fragment that receives the click. resolveView and onItemClick both
 * branch on kind. Each branch casts the view holder and target to the types that constructor used,
 * so the two must stay in step. Clicks mostly update the owner's selection or ImageItemStore, then
 * ask the owner's adapter or UI to refresh.
 */
package app.gallery

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.cement.BaseItemBinder
import app.loadmore.ItemModel as g_2
import app.loadmore.ItemViewHolder as h_2
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.compressvideo.VideoCompressActivity
import com.torreno.cleaner.imageview.ImageFullPreviewActivity
import com.torreno.cleaner.main.ShuffleAlbumFragment
import com.torreno.cleaner.main.ShufflePhotoFragment
import com.torreno.cleaner.main.ShuffleVideoFragment
import com.torreno.cleaner.main.VideoCompressFragment
import events.SupportClickListener
import app.imagebrowser.AlbumBarPresenter
import app.imagebrowser.ImageBrowserHelper
import app.gallery2.AlbumDarkViewHolder
import app.gallery2.AlbumItem
import app.gallery2.AlbumViewHolder
import app.gallery2.CompressVideoAdapterItem
import app.gallery2.CompressVideoViewHolder
import app.gallery2.FolderItem
import app.gallery2.FullPreviewItem
import app.gallery2.MediaViewHolder
import app.gallery2.ShuffleImageItem
import items.ShufflePhotoViewHolder
import app.gallery2.ShuffleVideoItem
import app.gallery2.ShuffleViewHolder
import logging.Logger2
import navigation.AppNavigator
import app.data.ImageItemStore

class ItemClickBinder : BaseItemBinder {
    /**
     * Chooses the branch in resolveView and onItemClick. Only the constructors set it, to 0
     * through 5, and each sets it together with a matching target type.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the activity, presenter or fragment given to the constructor; the branches read it
     * back with a cast chosen by kind.
     */
    @JvmField
    val target: Any

    /**
     * The view holder class passed to super is the one the kind 0 branches cast viewHolder to;
     * each later constructor follows the same pattern.
     */
    constructor(activity: ImageFullPreviewActivity) : super(MediaViewHolder::class.java) {
        this.kind = 0
        this.target = activity
    }

    constructor(presenter: AlbumBarPresenter) : super(AlbumViewHolder::class.java) {
        this.kind = 1
        this.target = presenter
    }

    constructor(fragment: ShuffleAlbumFragment) : super(AlbumDarkViewHolder::class.java) {
        this.kind = 2
        this.target = fragment
    }

    constructor(fragment: ShufflePhotoFragment) : super(ShufflePhotoViewHolder::class.java) {
        this.kind = 3
        this.target = fragment
    }

    constructor(fragment: ShuffleVideoFragment) : super(ShuffleViewHolder::class.java) {
        this.kind = 4
        this.target = fragment
    }

    constructor(fragment: VideoCompressFragment) : super(CompressVideoViewHolder::class.java) {
        this.kind = 5
        this.target = fragment
    }

    /**
     * Returns the view tied to the click for each kind. Kinds 3 and 4 return only the delete view
     * from the holder's binding; the other kinds return the whole itemView.
     */
    override fun resolveView(viewHolder: h_2): View {
        return when (kind) {
            0 -> {
                val mediaViewHolder = viewHolder as MediaViewHolder
                mediaViewHolder.itemView
            }

            1 -> {
                val albumViewHolder = viewHolder as AlbumViewHolder
                albumViewHolder.itemView
            }

            2 -> {
                val albumDarkViewHolder = viewHolder as AlbumDarkViewHolder
                albumDarkViewHolder.itemView
            }

            3 -> {
                val shufflePhotoViewHolder = viewHolder as ShufflePhotoViewHolder
                shufflePhotoViewHolder.binding.delete
            }

            4 -> {
                val shuffleViewHolder = viewHolder as ShuffleViewHolder
                shuffleViewHolder.binding.delete
            }

            else -> {
                // Every kind other than 0 to 4 lands here, and only the VideoCompressFragment
                // constructor produces such a kind.
                val compressVideoViewHolder = viewHolder as CompressVideoViewHolder
                compressVideoViewHolder.itemView
            }
        }
    }

    override fun onItemClick(v: View, viewHolder: h_2, adapterPosition: Int, item: g_2) {
        when (kind) {
            0 -> {
                viewHolder as MediaViewHolder
                val activity = target as ImageFullPreviewActivity
                // In multi-select, the tap flips the selected flag of the model at
                // adapterPosition. A missing model, or one that is not a FullPreviewItem, counts
                // as unselected, so it becomes selected.
                if (activity.multiSelect) {
                    val fullPreviewItem = activity.adapter.getModel(adapterPosition) as? FullPreviewItem
                    val isAlreadySelected = fullPreviewItem?.selected ?: false
                    ImageFullPreviewActivity.setItemSelected(activity, adapterPosition, !isAlreadySelected)
                    activity.updateButtonState()
                } else {
                    // Outside multi-select, finish only requests closing, so the EventBus post
                    // with the tapped position still runs afterwards.
                    activity.finish()
                    org.greenrobot.eventbus.EventBus.getDefault().post(SupportClickListener(adapterPosition))
                }
            }

            1 -> {
                viewHolder as AlbumViewHolder
                val albumItem = item as AlbumItem
                val albumBarPresenter = target as AlbumBarPresenter
                // Taps are ignored while commitInProgress is set. Nothing happens either when
                // currentItem returns null.
                if (!albumBarPresenter.commitInProgress) {
                    ImageBrowserHelper.currentItem(albumBarPresenter.activity)?.let { imageItem ->
                        if (imageItem.contentUri != null) {
                            val mediaSelection = albumBarPresenter.selection
                            // assign returns a result whose items are passed to
                            // removeItemsForAlbums; the confirm button and album state are
                            // refreshed after that.
                            val removedItems = mediaSelection.assign(imageItem, albumItem.albumInfo).items
                            albumBarPresenter.removeItemsForAlbums(removedItems)
                            albumBarPresenter.updateConfirmButton()
                            albumBarPresenter.refreshAlbumState()
                        } else {
                            // An image without a content URI is not assigned; the save_photo_fail
                            // message is shown instead.
                            Logger2.show(R.string.save_photo_fail)
                        }
                    }
                }
            }

            2 -> {
                viewHolder as AlbumDarkViewHolder
                val folderItem = item as FolderItem
                val isDirectory = folderItem.isDirectory
                val shuffleAlbumFragment = target as ShuffleAlbumFragment
                // Directory entries only change currentDirectory and reload the list; no selection
                // is touched.
                if (isDirectory) {
                    shuffleAlbumFragment.currentDirectory = folderItem.directory
                    shuffleAlbumFragment.refreshList()
                } else {
                    val albumInfo = folderItem.albumInfo
                    // File entries need an albumInfo, and they are skipped in selectionMode.
                    // Unlike kind 1, the result of assign is discarded here, and the list itself
                    // is also refreshed.
                    if (albumInfo != null && !shuffleAlbumFragment.selectionMode) {
                        shuffleAlbumFragment.currentImage?.let { imageItem ->
                            if (imageItem.contentUri != null) {
                                shuffleAlbumFragment.selection.assign(imageItem, albumInfo)
                                shuffleAlbumFragment.updateConfirmButton()
                                shuffleAlbumFragment.refreshList()
                                shuffleAlbumFragment.refreshAlbumState()
                            } else {
                                Logger2.show(R.string.save_photo_fail)
                            }
                        }
                    }
                }
            }

            3 -> {
                viewHolder as ShufflePhotoViewHolder
                if (item is ShuffleImageItem) {
                    val imageItem = item.imageItem
                    val imageType = ImageItemStore.getType(imageItem)
                    // The type string from ImageItemStore is compared with "1". A match removes
                    // the item from the store; otherwise the item goes through onMark and
                    // markVideo and the pager advances.
                    val isMarked = imageType == "1"
                    val shufflePhotoFragment = target as ShufflePhotoFragment
                    if (isMarked) {
                        ImageItemStore.remove(imageItem)
                    } else {
                        AppNavigator.onMark(shufflePhotoFragment.activity)
                        ImageItemStore.markVideo(imageItem)
                        // Example with 5 items: from currentItem 4, nextPos is 5, so the footer is
                        // notified with payload 1, and since 5 <= 5 the pager moves to 5. From
                        // currentItem 2, it moves to 3 without touching the footer. If currentItem
                        // is already 5, nextPos 6 exceeds the size and the pager stays put.
                        val nextPos = (shufflePhotoFragment.binding.quaternary as ViewPager2).currentItem + 1
                        if (nextPos >= shufflePhotoFragment.items.size) {
                            shufflePhotoFragment.footerItem?.let { latestItem ->
                                shufflePhotoFragment.adapter.notifyModelChanged(latestItem, 1)
                            }
                        }
                        if (nextPos <= shufflePhotoFragment.items.size) {
                            (shufflePhotoFragment.binding.quaternary as ViewPager2).setCurrentItem(nextPos)
                        }
                    }
                    // Runs on both paths, so the tapped page redraws with payload 1 whether the
                    // item was removed or marked.
                    shufflePhotoFragment.adapter.notifyItemChanged(adapterPosition, 1)
                }
            }

            4 -> {
                viewHolder as ShuffleViewHolder
                if (item is ShuffleVideoItem) {
                    val imageItem = item.imageItem
                    val imageType = ImageItemStore.getType(imageItem)
                    // Same flow as kind 3, applied to ShuffleVideoItem and ShuffleVideoFragment.
                    val isMarked = imageType == "1"
                    val shuffleVideoFragment = target as ShuffleVideoFragment
                    if (isMarked) {
                        ImageItemStore.remove(imageItem)
                    } else {
                        AppNavigator.onMark(shuffleVideoFragment.activity)
                        ImageItemStore.markVideo(imageItem)
                        val nextPos = (shuffleVideoFragment.binding.quaternary as ViewPager2).currentItem + 1
                        if (nextPos >= shuffleVideoFragment.items.size) {
                            shuffleVideoFragment.footerItem?.let { latestItem ->
                                shuffleVideoFragment.adapter.notifyModelChanged(latestItem, 1)
                            }
                        }
                        if (nextPos <= shuffleVideoFragment.items.size) {
                            (shuffleVideoFragment.binding.quaternary as ViewPager2).setCurrentItem(nextPos)
                        }
                    }
                    shuffleVideoFragment.adapter.notifyItemChanged(adapterPosition, 1)
                }
            }

            else -> {
                // Only non-null video items open the compressor. The item is handed over through
                // the static VideoCompressActivity.sourceItem, not through an intent extra. If the
                // fragment has no activity, sourceItem is still set, but the safe call skips
                // startActivity.
                viewHolder as CompressVideoViewHolder
                if (item is CompressVideoAdapterItem) {
                    val imageItem = item.imageItem
                    if (imageItem != null) {
                        val videoCompressFragment = target as VideoCompressFragment
                        val context = videoCompressFragment.activity
                        if (imageItem.isVideo) {
                            VideoCompressActivity.sourceItem = imageItem
                            val intent = Intent(context, VideoCompressActivity::class.java)
                            context?.startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}
