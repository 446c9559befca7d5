// Stand-in for BidMachine rendering's AdElement (missing from ads.element): the element a click is simulated on.
package ads.element

open class AdElement
