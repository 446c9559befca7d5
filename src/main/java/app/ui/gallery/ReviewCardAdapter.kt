/*
 * One item model for the year-review pager, where cardType picks the layout, the holder factory
 * and the binding. Types 1 and 2 use the album and add cells, and any other value uses the
 * second-card layout. Only type 0 fills views: 2025 video count, total minutes, a film-equivalent
 * figure and the screenshot count, with numbers drawn at twice the size.
 */
package app.ui.gallery

import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.widget.TextView
import app.gallery2.AddViewHolder
import app.gallery2.AlbumViewHolder2
import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import app.model2.ImageRepository
import com.atemd.doggy.cleaner.R
import io.bidmachine.l2_2

class ReviewCardAdapter(val cardType: Int) : ItemModel() {

    val layoutId: Int
    val viewFactory: LayoutFactory

    /**
     * cardType 0 falls to else, so it gets cell_second_card and HolderFactory(4), and onBind then
     * casts its holder to MovieCardViewHolder.
     */
    init {
        when (cardType) {
            1 -> {
                layoutId = R.layout.cell_album_new;
                viewFactory = HolderFactory(8)
            }

            2 -> {
                layoutId = R.layout.cell_fold_add;
                viewFactory = HolderFactory(9)
            }

            else -> {
                layoutId = R.layout.cell_second_card;
                viewFactory = HolderFactory(4)
            }
        }
    }

    /**
     * Every branch returns layoutId, so the view type is the layout chosen in init.
     */
    override fun getType(): Int {
        return when (cardType) {
            0 -> layoutId
            1 -> layoutId
            2 -> layoutId
            else -> layoutId
        }
    }

    /**
     * Every branch likewise returns the factory chosen in init.
     */
    override fun createViewHolderCreator(): LayoutFactory {
        return when (cardType) {
            0 -> viewFactory;
            1 -> viewFactory;
            2 -> viewFactory
            else -> viewFactory
        }
    }

    override fun onBind(holder: ItemViewHolder) {
        when (cardType) {
            0 -> {
                val viewHolder = holder as MovieCardViewHolder
                super.onBind(holder)

                // 1735689600 = 2025-01-01 00:00:00 UTC, 1767225600 = 2026-01-01 00:00:00 UTC, in seconds
                val movieItems = if (ImageRepository.loaded.get()) {
                    // The end bound is exclusive; until the repository reports loaded, the count,
                    // minutes and film figure all use an empty list.
                    ImageRepository.videoItems.filter { it.dateAdded >= 1735689600L && it.dateAdded < 1767225600L && it.isVideo }
                } else {
                    emptyList()
                }

                val movieCount = viewHolder.binding.maskView as TextView
                movieCount.text = movieItems.size.toString()

                val totalDurationMs = movieItems.sumOf { it.duration }
                // one film is counted as 90 minutes
                val sizeStr = (totalDurationMs / 60000 / 90 + 1).toString()
                val movieSize = viewHolder.binding.movieCount as TextView
                val sizeFormat =
                    String.format(l2_2.n(R.string.c_equivalent_to)!!, sizeStr)
                // The span covers the first place the number text appears in the formatted string.
                val sizeStart = sizeFormat.indexOf(sizeStr)
                val sizeEnd = sizeStart + sizeStr.length
                val sizeSpannable = SpannableString(sizeFormat)
                // textSize is in pixels, so the number is drawn at twice the view's current size.
                sizeSpannable.setSpan(TextSizeSpan(movieSize.textSize * 2f), sizeStart, sizeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                movieSize.setText(sizeSpannable)
                movieSize.gravity = Gravity.CENTER
                movieSize.includeFontPadding = false

                val mins = (totalDurationMs / 60000).toString()
                val minsEdu = viewHolder.binding.minis as TextView
                val minsFormat =
                    String.format(l2_2.n(R.string.c_total_x_minutes)!!, mins)
                val minsStart = minsFormat.indexOf(mins)
                val minsEnd = minsStart + mins.length
                val minsSpannable = SpannableString(minsFormat)
                minsSpannable.setSpan(TextSizeSpan(minsEdu.textSize * 2f), minsStart, minsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                minsEdu.setText(minsSpannable)
                minsEdu.gravity = Gravity.CENTER
                minsEdu.includeFontPadding = false

                // Screenshots use the same 2025 window but skip the loaded check.
                val photos = ImageRepository.screenshotItems.filter { it.dateAdded >= 1735689600L && it.dateAdded < 1767225600L }
                val photoStr = photos.size.toString()
                val photoCount = viewHolder.binding.photoCount as TextView
                photoCount.text = photoStr

            }

            // Types 1 and 2 only cast the holder and run the base binding.
            1 -> {
                val viewHolder = holder as AlbumViewHolder2
                super.onBind(holder)

            }

            else -> {
                val viewHolder = holder as AddViewHolder
                super.onBind(holder)
            }
        }
    }
}
