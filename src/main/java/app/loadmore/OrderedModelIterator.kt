/*
 * Walks an OrderedModelMap by position in its keys list, fetching each value from valuesByKey; it
 * throws NoSuchElementException past the end and refuses removal.
 */
package app.loadmore

import java.util.NoSuchElementException

class OrderedModelIterator(private val collection: OrderedModelMap) :
    MutableIterator<ItemModel> {

    private var index = 0

    override fun hasNext(): Boolean {
        return index < collection.keys.size
    }

    override fun next(): ItemModel {
        if (!hasNext()) throw NoSuchElementException()
        return collection.valuesByKey[collection.keys[index++]]!!
    }

    override fun remove() {
        throw UnsupportedOperationException()
    }
}
