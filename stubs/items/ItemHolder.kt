// Stand-in for an SDK ranked-item holder (R8-renamed items.ItemHolder).
package items

open class ItemHolder(@JvmField val item: Item) {
    open class Item(@JvmField val rank: Int = 0)
}
