package app.gallery2

import android.view.View
import app.loadmore.ItemViewHolder

/** The "create album" card of an album row. */
class AlbumViewHolder2(view: View) : ItemViewHolder(view)
