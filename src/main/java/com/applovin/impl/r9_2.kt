package com.applovin.impl

import android.view.View
import app.gallery2.ShuffleDetailsTarget

/**
 * R8-merged click listener; [kind] picks the job. Kind 2 (ShuffleImageItem, the date line of a
 * shuffle photo page): opens the page's detail sheet with the details read so far. Kind 1 is
 * ModelAdapter's event-hook click, written with app.loadmore.
 */
class r9_2(
    private val a: Any?,
    private val b: Any?,
    private val kind: Int,
    private val c: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                // An adapter event hook: the clicked holder's current position and model.
                val holder = a as app.loadmore.ItemViewHolder
                val adapter = b as app.loadmore.ModelAdapter
                val position = holder.bindingAdapterPosition
                val model = adapter.getModel(position) ?: return
                (c as app.cement.BaseItemBinder).onItemClick(v ?: return, holder, position, model)
            }
            2 -> (b as ShuffleDetailsTarget).showDetails(a, c)
        }
    }
}
