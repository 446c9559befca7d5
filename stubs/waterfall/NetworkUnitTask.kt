// Stand-in for an R8-merged BidMachine log message lambda (renamed waterfall.NetworkUnitTask, not served): names the network ad unit.
package waterfall

import io.bidmachine.NetworkAdUnit

open class NetworkUnitTask(@JvmField val networkAdUnit: NetworkAdUnit?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "Can't find reserved ad for $networkAdUnit"
}
