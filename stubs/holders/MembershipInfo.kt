// Stand-in for a renamed media3 extractor internal (holders.MembershipInfo, the wrapper's sample parser factory): parses nothing.
package holders

open class MembershipInfo
