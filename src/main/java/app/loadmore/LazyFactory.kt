package app.loadmore

import androidx.recyclerview.widget.GridLayoutManager
import app.cement.CementState

/**
 * The lazily built parts of a [ModelAdapter]: kind 0 its grid span lookup (each model's
 * spanSize), kind 1 its event-hook state.
 */
class LazyFactory(private val adapter: ModelAdapter, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = adapter.getModel(position)?.getSpanSize() ?: 1
        }
        else -> CementState(adapter)
    }
}
