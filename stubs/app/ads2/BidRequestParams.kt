// Stand-in for BidMachine's request parameters of a network ad (renamed app.ads2.BidRequestParams).
package app.ads2

open class BidRequestParams : mediation.RequestParams
