package app.gallery2

import android.view.View
import app.loadmore.ItemViewHolder

/** The "add album" cell at the end of an album grid. */
class AddViewHolder(view: View) : ItemViewHolder(view)
