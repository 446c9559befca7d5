// Stand-in for BidMachine rendering's per-url check result (renamed model.UrlCheckResult, not served): plain data.
package model

class UrlCheckResult(@JvmField val resource: Resource, @JvmField val passed: Boolean) {
    class Resource(@JvmField val url: String, @JvmField val weight: Double)
}
