// Stand-in for BidMachine rendering's background model (renamed ColorContent): the base of solid and gradient colours.
package backgrounds

open class ColorContent
