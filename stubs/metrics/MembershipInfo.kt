// Stand-in for BidMachine rendering's visibility scope names (R8-renamed metrics.MembershipInfo): the scope the tracker checks.
package metrics

import visibility.VisibilityScope

object MembershipInfo {
    @JvmField val PARENT_VIEW = VisibilityScope.PARENT
}
