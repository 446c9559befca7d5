// Stand-in for BidMachine rendering engine's ad form (renamed): VisibilityChanger. Only the members callers use; no ads, nothing recorded.
package app.repository.holder

open class VisibilityChanger
