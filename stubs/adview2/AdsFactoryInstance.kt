// Stand-in for the BidMachine SDK's singleton accessor that R8 merged under ads.AdsFactory (not served): the first-commit
// AdsFactory object lacks `instance`, so it is an extension here, holding whatever instance was set (none until set).
package adview2

import ads.AdsFactory

class AdsFactoryInstance(@JvmField val j: Any?)

private var currentInstance: AdsFactoryInstance? = null

var AdsFactory.instance: AdsFactoryInstance?
    get() = currentInstance
    set(value) {
        currentInstance = value
    }
