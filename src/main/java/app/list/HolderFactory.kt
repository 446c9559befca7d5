/*
 * Turns an already inflated row view into the list holder that matches the type given at
 * construction. Types 0 to 24 each map to one holder class, and any other value yields
 * YearViewHolder. Most branches only wrap the view. Type 2 also fills a title field, and types 8
 * and 9 first check that a required child exists and that the root is a LinearLayout.
 * EmptyDataItem relies on types 0 and 1 producing the dark and normal empty-row holders that its
 * onBind casts to.
 */
package app.list

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.RowBinding
import app.gallery2.AddViewHolder
import app.gallery2.AlbumCellViewHolder
import app.gallery2.AlbumDarkViewHolder
import app.gallery2.AlbumViewHolder
import app.gallery2.AlbumViewHolder2
import app.gallery2.AlbumViewHolder3
import app.gallery2.CompressVideoViewHolder
import app.gallery2.ImageSelectHolder
import app.gallery2.ImageViewHolder
import app.gallery2.MediaViewHolder
import app.gallery2.MonthHolder
import app.gallery2.PhotoGroupHolder
import app.gallery2.PhotoSelectViewHolder
import app.gallery2.ShuffleViewHolder
import app.gallery2.ShuffleViewHolder2
import app.gallery2.SimilarGroupViewHolder
import app.gallery2.SimilarImageViewHolder
import app.gallery2.SimilarItemHolder
import app.gallery2.TextViewHolder
import app.gallery2.ThumbHolder
import app.gallery2.YearViewHolder
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import app.loadmore.SectionViewHolder
import app.ui.gallery.MovieCardViewHolder
import app.ui.gallery.YearCardViewHolder
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.RoundAspectRatioImageView

/**
 * type never changes after construction, so every createHolder call on one instance builds the
 * same holder class.
 */
class HolderFactory(
    @JvmField val type: Int,
) : LayoutFactory {

    /**
     * Performs no inflation itself. A branch that needs a given child view or root class throws
     * when the passed view lacks it.
     */
    override fun createHolder(view: View): ItemViewHolder {
        return when (type) {
            0 -> {
                EmptyDarkViewHolder(view)
            }

            1 -> {
                EmptyViewHolder(view)
            }

            2 -> {
                SectionViewHolder(view).apply {
                    // findViewById returns null when the layout has no section_title, so titleView
                    // can end up null here without any error, unlike the checked children of types
                    // 8 and 9.
                    titleView = view.findViewById(R.id.section_title)
                }
            }

            3 -> {
                YearCardViewHolder(view)
            }

            4 -> {
                MovieCardViewHolder(view)
            }

            5 -> {
                AlbumViewHolder(view)
            }

            6 -> {
                AlbumDarkViewHolder(view)
            }

            7 -> {
                AlbumCellViewHolder(view)
            }

            8 -> {
                AlbumViewHolder2(view).apply {
                    // A layout without an albumName child fails fast with a NullPointerException
                    // whose message carries the resource name, thrown before any holder is
                    // returned.
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.albumName) == null) {
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(R.id.albumName)
                        )
                    }
                    // The cast requires the root view to be a LinearLayout; any other root throws
                    // ClassCastException here.
                    RowBinding(view as LinearLayout, 0)
                }
            }

            9 -> {
                AddViewHolder(view).apply {
                    // Same check as type 8 but for the imageIv child, followed by the same
                    // LinearLayout root cast with 1 in place of 0.
                    if (ViewBindings.findChildViewById<RoundAspectRatioImageView>(view, R.id.imageIv) == null) {
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(R.id.imageIv)
                        )
                    }
                    RowBinding(view as LinearLayout, 1)
                }
            }

            10 -> {
                AlbumViewHolder3(view)
            }

            11 -> {
                MediaViewHolder(view)
            }

            12 -> {
                ImageSelectHolder(view)
            }

            13 -> {
                MonthHolder(view)
            }

            14 -> {
                PhotoSelectViewHolder(view)
            }

            15 -> {
                ShuffleViewHolder2(view)
            }

            16 -> {
                ImageViewHolder(view)
            }

            17 -> {
                ShuffleViewHolder(view)
            }

            18 -> {
                SimilarGroupViewHolder(view)
            }

            19 -> {
                TextViewHolder(view)
            }

            20 -> {
                SimilarItemHolder(view)
            }

            21 -> {
                PhotoGroupHolder(view)
            }

            22 -> {
                ThumbHolder(view)
            }

            23 -> {
                SimilarImageViewHolder(view)
            }

            24 -> {
                CompressVideoViewHolder(view)
            }

            else -> {
                // Fallback for every type outside 0..24, negative values included.
                YearViewHolder(view)
            }
        }
    }
}
