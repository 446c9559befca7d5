// Stand-in for a media3 subtitle parser factory (renamed holders.MembershipInfo): no playback here.
package holders

open class MembershipInfo
