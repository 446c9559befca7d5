// Stand-in for BidMachine rendering's overlap scope (renamed PhaseController): the scopes the overlap check names.
package visibility

enum class PhaseController { SELF, PARENT, FULL_CONTENT }
