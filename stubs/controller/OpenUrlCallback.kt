// Stand-in for BidMachine rendering's open-url callback (renamed controller.OpenUrlCallback).
package controller

open class OpenUrlCallback(@JvmField val controller: AdController, @JvmField val sourceName: String)
