// Stand-in for BidMachine rendering's ViewEvent (a renamed internal): a lazy log message about a view.
package viewcheck

import android.view.View

class ViewEvent(private val view: View, private val kind: Int) : () -> String {
    override fun invoke(): String = "Check failed ($kind) - $view"
}
