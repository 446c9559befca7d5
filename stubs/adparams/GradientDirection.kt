// Stand-in for BidMachine rendering's gradient direction (a renamed internal of its ad parameters).
package adparams

enum class GradientDirection { LeftRight, TopBottom, RightLeft, BottomTop }
