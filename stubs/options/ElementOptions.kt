// Stand-in for BidMachine rendering's element options (renamed options.ElementOptions).
package options

open class ElementOptions
