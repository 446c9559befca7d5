// Stand-in for a list item with a placeholder flag (renamed SDK class): ListItem. Only the members callers use; no ads, nothing recorded.
package items

open class ListItem {
    open fun isPlaceholder(): Boolean = false
}
