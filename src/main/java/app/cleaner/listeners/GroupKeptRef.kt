/*
 * Function object that, whatever its kind, casts its argument to an iterable of ImageItem and
 * returns SimilarSelection.isGroupKept for it.
 */
package app.cleaner.listeners

import com.torreno.cleaner.bean.ImageItem

class GroupKeptRef(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> SimilarSelection.isGroupKept(p1 as Iterable<ImageItem>)
        else -> SimilarSelection.isGroupKept(p1 as Iterable<ImageItem>)
    }
}
