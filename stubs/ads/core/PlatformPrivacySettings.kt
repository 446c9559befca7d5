// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package ads.core

class PlatformPrivacySettings(
    val consentString: String?,
    val subjectToGdpr: Boolean?,
    val tcString: String?,
    val gdprApplies: Boolean?,
    val usPrivacyString: String?,
    val gppString: String?,
    val gppSid: List<Int>?,
) {
    val tcfSignals: Lazy<TcfConsent?> = lazyOf(null)

    class TcfConsent(val allowed: Boolean, val limited: Boolean)
}
