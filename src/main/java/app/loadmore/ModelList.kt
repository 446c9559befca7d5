/*
 * ArrayList of models that registers every model added through add, addAll or insert in the owning
 * adapter's view-type registry before storing it. It sends no notify calls, so callers such as
 * ModelAdapter must report the changes.
 */
package app.loadmore

class ModelList(val adapter: ModelAdapter) : ArrayList<ItemModel>() {
    override fun add(element: ItemModel) = addModel(element)

    override fun  add(index: Int,element: ItemModel) {
        insertModel(index,element)
    }

    override fun addAll(elements: Collection<ItemModel>): Boolean {
        val t = adapter.registry
        for (element in elements){
            t.registerModel(element)
        }
        // Registration comes before storing, so every stored model's type is already known when
        // RecyclerView asks for a holder.
        return super.addAll(elements)
    }

    override fun addAll(index: Int, elements: Collection<ItemModel>): Boolean {
        val t = adapter.registry
        for (element in elements){
            t.registerModel(element)
        }
        return super.addAll(index,elements)
    }

    fun addModel(element: ItemModel): Boolean {
        adapter.registry.registerModel(element)
        return super.add(element)
    }

    fun insertModel(index: Int,element: ItemModel) {
        adapter.registry.registerModel(element)
        super.add(index,element)
    }


    /**
     * contains, indexOf, lastIndexOf and remove just delegate to ArrayList and do no registry
     * work.
     */
    override fun contains(element: ItemModel): Boolean {
        return super.contains(element)
    }


    override fun indexOf(element: ItemModel): Int {
        return super.indexOf(element)
    }


    override fun lastIndexOf(element: ItemModel): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ItemModel): Boolean {
        return super.remove(element)
    }


}
