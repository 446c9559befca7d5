/*
 * Keeps item models in a map plus a separate key list that gives their order; orderedValues copies
 * them in that order and skips keys that have no value.
 */
package app.loadmore

import java.util.ArrayList
import java.util.LinkedHashMap

class OrderedModelMap : Iterable<ItemModel> {

    val valuesByKey = LinkedHashMap<Any, ItemModel>()
    val keys = ArrayList<Any>()

    fun orderedValues(): Collection<ItemModel> {
        val collection = ArrayList<ItemModel>()
        for (key in keys) {
            valuesByKey[key]?.let {
                collection.add(it)
            }
        }
        return collection
    }

    override fun iterator(): Iterator<ItemModel> = OrderedModelIterator(this)
}
