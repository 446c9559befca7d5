// Stand-in for BidMachine rendering's AdContent (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

interface AdContent
