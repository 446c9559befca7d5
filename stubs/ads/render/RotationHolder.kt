// Stand-in for a BidMachine rendering marker interface (renamed ads.render.RotationHolder).
package ads.render

interface RotationHolder
