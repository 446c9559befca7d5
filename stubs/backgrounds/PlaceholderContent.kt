// Stand-in for BidMachine rendering's background model (renamed PlaceholderContent): the base of the placeholder kinds.
package backgrounds

open class PlaceholderContent
