// Stand-in for BidMachine rendering's element resource accessors on AdElementConfig (its parser, which would fill them,
// is not in the APK's sources): an element has no initial resource, resource source or resource here.
package adparams

val AdElementConfig.initialResource: String?
    get() = null

val AdElementConfig.resourceSource: Lazy<Any?>?
    get() = null

val AdElementConfig.resource: String?
    get() = null

/** The element's name for error reports (its key, lowercased). */
val AdElementConfig.name: String
    get() = key
