/*
 * Keeps the models in a ModelList, which registers each added model's view type, and pairs every
 * list change with the matching RecyclerView notify call. replaceAll diffs the old and new lists
 * with DiffUtil. onCreateViewHolder turns a view type into a layout and holder factory, inflates
 * the view, then applies the event hooks by setting click listeners on child views. Hooks must be
 * added before any holder is created with a hooked child, since after that addEventHook throws.
 */
package app.loadmore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.cement.BaseItemBinder
import app.cement.CementState
import com.applovin.impl.r9_2
import config.AppConstants

open class ModelAdapter() : BaseAdapter() {

    /**
     * 用来管理包含多种 view 元素的列表数据集合
     */
    val models = ModelList(this)

    val eventHooks = lazy(LazyFactory(this, 1))

     fun addEventHook(eventHook: BaseItemBinder) {
        if (attached) {
            AppConstants.MODE
        }
        // hasChanges turns true once onCreateViewHolder has set a hook's click listener, so later
        // hooks would miss holders already built.
        val cementState = eventHooks.value as CementState
        if (cementState.hasChanges) {
            throw IllegalStateException("can not add event hook after bind")
        }
        cementState.items.add(eventHook)
    }


    /**
     * Inserting at i pushes the original to i+1 before it is removed, so the net change is one
     * item at i, reported as a change rather than an insert and remove.
     */
    fun replaceModel(modelToReplace: ItemModel, modelOrigin: ItemModel) {
        val i = models.indexOf(modelOrigin)
        if (i != -1) {
            models.insertModel(i, modelToReplace)
            models.remove(modelOrigin)
            notifyItemChanged(i)
        }
    }

    fun removeModel(model: ItemModel?) {
        val i = models.indexOf(model)
        if (i >= 0 && i < models.size) {
            models.removeAt(i)
            notifyItemRemoved(i)
        }
    }

    /**
     * 在指定位置插入数据
     */
    fun insertAt(index: Int, modelToAdd: ItemModel) {
        // index may equal size, which appends; any other out-of-range index is ignored without
        // notifying.
        if (index <= models.size && index >= 0) {
            models.insertModel(index, modelToAdd)
            notifyItemInserted(index)
        }
    }

    /**
     * 新的数据添加在最后
     */
    fun appendModels(modelsToAdd: Collection<ItemModel>) {
        // Example: with 3 models and 2 added, this reports 2 inserted items starting at position
        // 3.
        val start = models.size
        models.addAll(modelsToAdd)
        notifyItemRangeInserted(start, modelsToAdd.size)
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // viewTypes 是根据 List<Model> 生成的
        val typeLayoutPair =
            registry.viewTypes[viewType] as Pair<*, *>? ?: throw RuntimeException(
                "cannot find viewHolderCreator for viewType=$viewType"
            )
        val viewHolder: ItemViewHolder
        try {
            // The registry pair holds the layout resource id first and the holder factory second;
            // any failure here is rethrown with that layout's resource name.
            val layoutFactory = typeLayoutPair.second as LayoutFactory
            val view = LayoutInflater.from(parent.context)
                .inflate((typeLayoutPair.first as Number).toInt(), parent, false)
            viewHolder = layoutFactory.createHolder(view)
        } catch (e: Exception) {
            throw RuntimeException(
                ("cannot inflate view=" +
                    parent.context.resources.getResourceName(
                        (typeLayoutPair.first as Number).toInt()
                    ) +
                    "\n                reason:" + e.message).trimIndent(), e
            )
        }

        val cementState = eventHooks.value as CementState
        val childItemViewProviders = cementState.items
        // Each hook whose class matches this holder picks a child view; a non-null child gets a
        // click listener built from the holder, the adapter and the hook.
        childItemViewProviders.forEach {
            if (it.modelClass.isInstance(viewHolder)) {
                val provider = it.modelClass.cast(viewHolder) as ItemViewHolder
                val child = it.resolveView(provider)
                if (child != null) {
                    child.setOnClickListener(r9_2(provider, cementState.adapter, 1, it as BaseItemBinder))
                    cementState.hasChanges = true
                }
            }
        }
        return viewHolder

    }

    fun notifyModelChanged(model: ItemModel, payload: Any?) {
        val i = models.indexOf(model)

        // A model not in the list gives -1, and nothing is notified.
        if (i != -1) {
            notifyItemChanged(i, payload)
            return
        }
    }

    // The same operations under the names the image browser and its panels call.
    fun addListener(eventHook: BaseItemBinder) = addEventHook(eventHook)

    fun setModels(modelsToSet: List<ItemModel>) = replaceAll(this, modelsToSet)

    fun replaceAll(modelsToReplace: List<ItemModel>) = replaceAll(this, modelsToReplace)

    fun replace(modelToReplace: ItemModel, modelOrigin: ItemModel) = replaceModel(modelToReplace, modelOrigin)

    fun remove(model: ItemModel?) = removeModel(model)

    companion object {
        @JvmStatic
        fun replaceAll(adapter: ModelAdapter, modelsToReplace: List<ItemModel>) {
            // An empty list skips diffing and reports the whole new list as a range insert.
            val modelList = adapter.models
            if (modelList.isEmpty()) {
                adapter.appendModels(modelsToReplace)
                return
            }
            // The diff must be computed before the list is cleared, because it reads both lists.
            // Updates are dispatched only after the new contents are in place, because
            // RecyclerView reads them on notify.
            val diffResult =
                DiffUtil.calculateDiff(
                    ModelDiffCallback(modelList, modelsToReplace),
                    true
                )
            modelList.clear()
            modelList.addAll(modelsToReplace)
            diffResult.dispatchUpdatesTo(adapter)
        }
    }
}
