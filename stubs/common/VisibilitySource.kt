// Stand-in for BidMachine's visibility-tracking source under the renamed package common (md.VisibilitySource is another rename).
package common

enum class VisibilitySource {
    BidMachine,
    All
}
