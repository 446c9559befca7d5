// Stand-in for BidMachine rendering's decision callback (renamed app.media2.DecisionHandler, not served).
package app.media2

import adparams.DecisionResult

fun interface DecisionHandler {
    fun invoke(result: DecisionResult)
}
