// Stand-in for BidMachine rendering's VisibilityScope (a renamed internal): the scopes the visibility check names.
package visibility

enum class VisibilityScope { SELF, PARENT, FULL_CONTENT }
