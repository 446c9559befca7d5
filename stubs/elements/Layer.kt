// Stand-in for BidMachine rendering's layer (renamed elements.Layer).
package elements

open class Layer
