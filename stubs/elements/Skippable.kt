// Stand-in for BidMachine rendering's skippable marker (renamed elements.Skippable).
package elements

interface Skippable
