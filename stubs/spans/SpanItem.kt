// Stand-in for an SDK scored span (R8-renamed spans.SpanItem).
package spans

open class SpanItem(@JvmField val score: Int = 0)
