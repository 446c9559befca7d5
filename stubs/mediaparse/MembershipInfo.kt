// Stand-in for a renamed BidMachine ad-object hook (mediaparse.MembershipInfo): does nothing here.
package mediaparse

interface MembershipInfo {
    fun setEnabled(value: Boolean) {}
}
