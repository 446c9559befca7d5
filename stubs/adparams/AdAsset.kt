// Stand-in for BidMachine rendering's AdAsset (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

interface AdAsset
