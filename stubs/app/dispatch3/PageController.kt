// Stand-in for a renamed SDK page controller that the merged TaskRunnable dispatcher names: only the members it uses.
package app.dispatch3

open class PageController {
    @JvmField var loading: Boolean = false

    open fun setActive(active: Boolean) {}

    open fun open(uri: android.net.Uri) {}
}
