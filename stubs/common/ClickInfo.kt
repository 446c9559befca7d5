// Stand-in for BidMachine rendering's click data (renamed common.ClickInfo, not served): only what is handed on.
package common

class ClickInfo(@JvmField val url: String? = null)
