// Stand-in for an R8-merged Guava Function (renamed SelectorFunction): here every kind yields the item's class name.
package app.func

open class SelectorFunction(@JvmField val kind: Int) {
    open fun apply(item: Any?): Any? = item?.javaClass?.simpleName
}
