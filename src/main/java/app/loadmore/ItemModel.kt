/*
 * Base for a list entry. Each instance takes its id from a counter shared by all models, so the
 * first gets -2 and the next -3. Subclasses supply the view type and holder factory and override
 * the hooks BaseAdapter calls on bind, unbind and recycle.
 */
package app.loadmore

abstract class ItemModel {
    companion object{
        var nextId:Long = -2
    }

    var id = nextId--

    /**
     * called when the view holder is recycled
     */
    open fun onRecycled(holder: ItemViewHolder) {

    }

    open fun getSpanSize(): Int = 1

    abstract fun createViewHolderCreator() : LayoutFactory

    abstract fun getType():Int

    open fun contentsMatch(newItem: ItemModel): Boolean {
        return true
    }

    open fun isSameItem(newItem: ItemModel): Boolean {
        return id==newItem.id
    }

    open fun onBind(holder: ItemViewHolder) {

    }

    /**
     * By default a payload bind does a full onBind.
     */
    open fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        onBind(holder)
    }
    open fun onUnbind(holder: ItemViewHolder) {

    }
}
