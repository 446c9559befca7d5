// Stand-in for an SDK list entry with a priority (R8-renamed types.ListTypes).
package types

open class ListTypes(@JvmField val priority: Int = 0)
