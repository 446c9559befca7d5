/*
 * Turns each model's type into a hashed view type and remembers the first original type and holder
 * creator registered under it.
 */
package app.loadmore

import android.util.SparseArray

class ViewTypeRegistry(kind: Int) {

    val viewTypes: SparseArray<Pair<Int, HolderCreator>> = when (kind) {
        1 -> SparseArray()
        else -> SparseArray()
    }

    fun registerModel(model: ItemModel) {
        model.getType().run {
            // xorshift the layout id into the view type
            xor(shl(13))
                .let { it.xor(it.ushr(17)) }
                .let { it.xor(it.shl(5)) }
        }.also {
            if (it == -1) throw RuntimeException("illegal viewType=$it")
        }.also {
            // A view type that is already present keeps its first entry, so a later model whose
            // type hashes to the same value is ignored.
            if (viewTypes[it] == null) {
                viewTypes.put(it, model.getType() to model.createViewHolderCreator())
            }
        }
    }

}
