// Stand-in for BidMachine rendering's detector finish mode (renamed model.FinishMode, not served).
package model

enum class FinishMode { ValidCreative, BrokenCreative, Never }
