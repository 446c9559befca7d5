// Stand-in for BidMachine rendering's VisibilityParams, imported here under params: the one stand-in in visibility.
package params

typealias VisibilityParams = visibility.VisibilityParams
