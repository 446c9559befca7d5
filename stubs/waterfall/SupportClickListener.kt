// Stand-in for BidMachine waterfall internals: SupportClickListener. Only the members callers use; no ads, nothing recorded.
package waterfall

interface SupportClickListener
