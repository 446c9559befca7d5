// Stand-in for BidMachine rendering's AdStateGroup (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

open class AdStateGroup
