package app.gallery2

/**
 * Close callback of a shuffle photo page's detail sheet; [kind] 0 closes the sheet and brings the
 * page's info and menu rows back.
 */
class ShuffleCloseAction(private val holder: BrowserItemHolderContext, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> holder.closeDetails()
        }
    }
}
