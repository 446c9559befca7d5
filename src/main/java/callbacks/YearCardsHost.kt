package callbacks

import android.view.View
import gallery.PhotoSpec

/** The year review as ActionCallback kind 27 reaches it: its photo cards and their start offsets. */
interface YearCardsHost {
    val cardViews: List<View>
    val photoSpecs: List<PhotoSpec>
}
