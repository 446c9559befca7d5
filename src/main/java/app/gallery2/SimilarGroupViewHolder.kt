/*
 * Builds a similar-photo group row. It checks the layout's required views once, keeps five of them
 * in a FragmentLayoutBinding, and sets up a three-column grid whose adapter belongs to this
 * holder. SimilarGroupItem.onBind replaces that adapter's models with the group's photos on every
 * bind, so the grid, its decoration and its adapter are set up once per holder and reused across
 * rows.
 */
package app.gallery2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.layout.FragmentLayoutBinding
import app.loadmore.ItemViewHolder
import app.loadmore.ModelAdapter
import com.atemd.doggy.cleaner.R
import io.bidmachine.l2_2

class SimilarGroupViewHolder(itemView: View) : ItemViewHolder(itemView) {

    val binding: FragmentLayoutBinding

    val groupAdapter: ModelAdapter

    init {
        // A missing child view fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

        val autoSelect = ViewBindings.findChildViewById<TextView>(itemView, R.id.autoSelect)
            ?: throw missingView(R.id.autoSelect)
        val groupDot = ViewBindings.findChildViewById<ImageView>(itemView, R.id.groupDot)
            ?: throw missingView(R.id.groupDot)
        // groupMeta and photoLabel are only checked for presence; binds never touch them.
        ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.groupMeta)
            ?: throw missingView(R.id.groupMeta)
        val keepAll = ViewBindings.findChildViewById<TextView>(itemView, R.id.keepAll)
            ?: throw missingView(R.id.keepAll)
        val photoCount = ViewBindings.findChildViewById<TextView>(itemView, R.id.photoCount)
            ?: throw missingView(R.id.photoCount)
        ViewBindings.findChildViewById<TextView>(itemView, R.id.photoLabel)
            ?: throw missingView(R.id.photoLabel)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(itemView, R.id.recyclerView)
            ?: throw missingView(R.id.recyclerView)

        binding = FragmentLayoutBinding(itemView as LinearLayout, autoSelect, groupDot, keepAll, photoCount, recyclerView)
        // One adapter is kept for the life of the holder, and refreshItems in SimilarGroupItem
        // notifies this same instance.
        groupAdapter = ModelAdapter()
        recyclerView.layoutManager = GridLayoutManager(itemView.context, 3, RecyclerView.VERTICAL, false)
        // The decoration is added once here; adding it on each bind would stack the spacing every
        // time the row is reused.
        recyclerView.addItemDecoration(GridSpacingDecoration(l2_2.l(8)))
        recyclerView.adapter = groupAdapter
    }
}
