// Stand-in for BidMachine rendering's CastSessionHandle (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

interface CastSessionHandle
