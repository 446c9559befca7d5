// Stand-in for BidMachine's session milestone (renamed ads.core.SessionState).
package ads.core

open class SessionState
