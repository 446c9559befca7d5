/*
 * Holder for a group row with a cancel-keep label, a photo count and a nested three-column photo
 * grid. The constructor checks that four child views exist and builds the binding. It then gives
 * the inner RecyclerView its own layout manager, spacing decoration and ModelAdapter, and the grid
 * shows whatever photoAdapter holds.
 */
package app.gallery2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.atemd.doggy.cleaner.databinding.CellSimilarKeptGroupBinding
import app.loadmore.ItemViewHolder
import app.loadmore.ModelAdapter
import com.atemd.doggy.cleaner.R
import io.bidmachine.l2_2

class PhotoGroupHolder (itemView: View) : ItemViewHolder(itemView) {
    val binding: CellSimilarKeptGroupBinding
    val photoAdapter: ModelAdapter

    init{
        // missingId tracks the id about to be looked up, so the exception names the first absent
        // one, in the order cancelKeep, photoCount, photoLabel, recyclerView.
        var missingId = R.id.cancelKeep
        var bound: CellSimilarKeptGroupBinding? = null
        val cancelKeep = ViewBindings.findChildViewById<TextView>(itemView, R.id.cancelKeep)
        if (cancelKeep != null) {
            missingId = R.id.photoCount
            val photoCount = ViewBindings.findChildViewById<TextView>(itemView, R.id.photoCount)
            if (photoCount != null) {
                missingId = R.id.photoLabel
                // photoLabel must exist, but it is not kept in the binding.
                if (ViewBindings.findChildViewById<TextView>(itemView, R.id.photoLabel) != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(itemView, R.id.recyclerView)
                    if (recyclerView != null) {
                        // The cast throws ClassCastException when the root is not a LinearLayout.
                        bound = CellSimilarKeptGroupBinding(itemView as LinearLayout, cancelKeep, photoCount, recyclerView)
                    }
                }
            }
        }
        if (bound == null) {
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = bound
        photoAdapter = ModelAdapter()
        // Setup runs once per holder in init, so recycling the holder neither stacks decorations
        // nor swaps the adapter. GridSpacingDecoration reads the span count of 3 set here.
        binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(l2_2.l(8)))
        binding.recyclerView.adapter = photoAdapter
    }
}
