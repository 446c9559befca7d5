/*
 * Binds a list of ItemModel entries to RecyclerView holders, reading the list from the
 * ModelAdapter subclass it casts itself to. RecyclerView gets stable ids and view types from each
 * model, and bind, unbind and recycle events go to the model on the holder. Between bind and
 * recycle, each holder carries its model and sits in boundHolders under its item id.
 */
package app.loadmore

import androidx.collection.LongSparseArray
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.factory.framework.cement.ViewHolderState

/**
 * 提供 cement ui 型别对应 view 的 viewHolder
 */
abstract class BaseAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type table that ModelList fills as models are added and that
     * ModelAdapter.onCreateViewHolder reads to find a layout and holder factory.
     */
    val registry = ViewTypeRegistry(0)

    // 记录是否已经附加到 RecyclerView
    var attached = false

    //  itemId 和 holder 的映射
    val boundHolders = LongSparseArray<ItemViewHolder>()

    // 用来管理 holder 状态
    val viewHolderState = ViewHolderState(10)


    /**
     * Declared above the init block so it is already assigned when init forces it; the value
     * LazyFactory builds with kind 0 is used as the grid span-size lookup.
     */
    val spanSizeLookupHolder: Lazy<Any> = lazy(LazyFactory(this as ModelAdapter, 0))


    init {
        // Stable ids let RecyclerView match holders to models across updates by getItemId instead
        // of by position.
        setHasStableIds(true)
        getSpanSizeLookup().isSpanIndexCacheEnabled = true
    }

    private val _models: MutableList<ItemModel>
        get() = (this as ModelAdapter).models

    fun getModel(position: Int) = _models.getOrNull(position)

    final override fun getItemCount(): Int {
        return _models.size
    }


    /**
     * A missing position gives -1, which no model id takes, since ids start at -2 and count down.
     */
    final override fun getItemId(position: Int): Long {
        return getModel(position)?.id ?: -1L
    }

    final override fun getItemViewType(position: Int): Int {
        val itemModel = getModel(position)
        // xorshift scramble of the model's type
        return if (itemModel != null) {
            val type = itemModel.getType()
            // Example: type 1 becomes 8193 here, stays 8193 because 8193 ushr 17 is 0, and ends as
            // 270369; type 0 stays 0.
            val shifted = type xor (type shl 13)
            val mixed = shifted xor (shifted ushr 17)
            mixed xor (mixed shl 5)
        } else -1
    }


    final override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = viewHolder as ItemViewHolder
        bindModel(itemViewHolder, position, emptyList<Any>())
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val itemViewHolder = holder as ItemViewHolder
        bindModel(itemViewHolder, position, payloads)
    }

    /**
     * The model's onBindPayloads runs only when payloads exist, otherwise onBind runs. Afterwards
     * the holder records its model, and boundHolders maps its item id to it, replacing any earlier
     * holder for that id.
     */
    fun bindModel(holder: ItemViewHolder, position: Int, payloads: List<Any?>) {
        val model = getModel(position) ?: return

        val previousHolder = boundHolders.get(holder.itemId)
        if (payloads.isNotEmpty()) {
            model.onBindPayloads(holder, payloads)
        }else{
            model.onBind(holder)
        }
        holder.model = model
        boundHolders.put(holder.itemId, holder)
    }

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attached = true
    }

    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as ItemViewHolder
    }

    /**
     * Detaching only unbinds; the holder keeps its model and boundHolders entry until
     * onViewRecycled clears both.
     */
    final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val itemViewHolder = holder as ItemViewHolder
        val model = itemViewHolder.model
        if (model != null) {
            model.onUnbind(itemViewHolder)
            synchronized(model) {

            }
        }
    }

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val itemViewHolder = holder as ItemViewHolder
        boundHolders.remove(itemViewHolder.itemId)
        val model = itemViewHolder.model
        if (model != null) {
            model.onRecycled(itemViewHolder)
        }
        itemViewHolder.model = null
    }

    fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup =
        spanSizeLookupHolder.value as GridLayoutManager.SpanSizeLookup
}
