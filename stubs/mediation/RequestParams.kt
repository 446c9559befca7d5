// Stand-in for BidMachine's base ad request parameters (renamed mediation.RequestParams): the type every request's params are.
package mediation

interface RequestParams
