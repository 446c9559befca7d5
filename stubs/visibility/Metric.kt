// Stand-in for BidMachine rendering's visibility Metric (a renamed internal): one check of a view.
package visibility

import android.view.View

interface Metric {
    fun check(view: View): Boolean
}
