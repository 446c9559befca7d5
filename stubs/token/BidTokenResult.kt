// Stand-in for a renamed Vungle SDK bid-token result: no ads on this machine.
package token

open class BidTokenResult
