// Stand-in for BidMachine rendering's gradient type (a renamed internal of its ad parameters).
package adparams

enum class GradientType { Linear, Radial, Sweep }
