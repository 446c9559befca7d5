/*
 * Holds an adapter, a mutable item list and a change flag together.
 */
package app.cement

import app.loadmore.CementAdapter

class CementState(cementAdapter: CementAdapter) {

    val adapter: CementAdapter = cementAdapter
    val items = ArrayList<BaseItemBinder>()
    var hasChanges = false
}
