// Stand-in for a renamed BidMachine ad-view event: no ads on this machine.
package app.ads

open class AdEvents
