/*
 * Models one gallery list row in one of three shapes, chosen by the constructor: a YearCard
 * summary (type 0), a group of ImageItems (type 1) or a single ImageItem (type 2). Each
 * constructor fixes the layout resource and the view-holder factory. getType reports the layout id
 * as the view type, and createViewHolderCreator returns the factory. onBind casts the holder and
 * the data to the types for itemType and fills the views. A group binds by wrapping each image in
 * its own CardItem and replacing the nested adapter's contents.
 */
package app.ui.gallery

import android.widget.TextView
import app.gallery.ClickHandler
import app.gallery2.PhotoGroupHolder
import app.gallery2.ThumbHolder
import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import app.loadmore.ModelAdapter
import com.atemd.doggy.cleaner.R
import com.bumptech.glide.Glide
import com.factory.framework.ui.RoundAspectRatioImageView
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.year.YearCard
import io.bidmachine.l2_2

class CardItem : ItemModel {
    /**
     * Selects the bind branch. It must match the constructor's data type, because onBind casts
     * data without checking.
     */
    val itemType: Int
    val data: Any

    val layoutRes: Int
    val cellFactory: LayoutFactory

    constructor(data: YearCard) : super() {
        itemType = 0
        this.data = data
        layoutRes = R.layout.cell_first_card
        cellFactory = HolderFactory(3)
    }

    constructor(data: ImageItem) : super() {
        itemType = 2
        this.data = data
        layoutRes = R.layout.cell_similar_kept_item
        cellFactory = HolderFactory(22)
    }

    constructor(data: List<ImageItem>) : super() {
        itemType = 1
        this.data = data
        layoutRes = R.layout.cell_similar_kept_group
        cellFactory = HolderFactory(21)
    }

    /**
     * Every branch returns layoutRes, so the view type is the layout id. Two items share a view
     * type only when they share a layout.
     */
    override fun getType(): Int {
        return when (itemType) {
            0 -> layoutRes
            1 -> layoutRes
            else -> {
                layoutRes
            }
        }
    }

    /**
     * All three constructors store a HolderFactory, so these casts hold.
     */
    override fun createViewHolderCreator(): LayoutFactory {
        return when (itemType) {
            0 -> cellFactory as HolderFactory
            1 -> cellFactory as HolderFactory
            else -> cellFactory as HolderFactory
        }
    }

    override fun onBind(holder: ItemViewHolder) {
        when (itemType) {
            0 -> {
                val gh = holder as YearCardViewHolder
                super.onBind(gh)

                gh.binding.also { binding ->
                    (binding.photoNum as TextView).text = (this.data as YearCard).photoNum.toString()
                    (binding.videoNum as TextView).text = this.data.videoNum.toString()
                    (binding.allPhotoNum as TextView).text = this.data.totalPhotoNum.toString()
                    (binding.allVideoNum as TextView).text = this.data.totalVideoNum.toString()
                    (binding.title as TextView).text = if (this.data.totalPhotoNum <= 5000) {
                        l2_2.n(R.string.c_life_observer)
                    } else if (this.data.totalPhotoNum <= 15000) {
                        l2_2.n(R.string.c_memory_collector)
                    } else if (this.data.totalPhotoNum <= 35000) {
                        l2_2.n(R.string.c_life_archivist)
                    } else if (this.data.totalPhotoNum <= 80000) {
                        l2_2.n(R.string.c_pixel_tycoon)
                    } else {
                        l2_2.n(R.string.c_human_black_box)
                    }
                }
            }

            1 -> {
                val pgh = holder as PhotoGroupHolder
                super.onBind(pgh)

                pgh.binding.also { binding ->
                    (binding.thirdTv2 as TextView).text = (this.data as List<ImageItem>).size.toString()
                    (binding.secondTv2 as TextView).setOnClickListener(ClickHandler(this, 25))
                    // The nested list is rebuilt on every bind. Each ImageItem becomes a type-2
                    // CardItem, so nested cells go through the single-image branch below.
                    ModelAdapter.replaceAll(
                        pgh.photoAdapter,
                        this.data.map { CardItem(it) }
                    )
                }
            }

            else -> {
                // Glide loads the image's contentUri into the same image view that it is bound to
                // through with().
                val gh = holder as ThumbHolder
                super.onBind(gh)

                gh.binding.also { binding ->
                    Glide.with(binding.image as RoundAspectRatioImageView)
                        .load(
                            (this.data as ImageItem)
                                .contentUri
                        )
                        .into(
                            binding.image as RoundAspectRatioImageView
                        )
                }
            }
        }
    }
}
