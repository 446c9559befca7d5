// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package privacy

class PublisherPrivacySettings(
    val subjectToGdpr: Boolean?,
    val gdprConsent: Boolean?,
    val gdprConsentString: String?,
    val usPrivacyString: String?,
    val gppString: String?,
    val gppIds: List<Int>?,
    val coppa: Boolean?,
    val nonPersonalizedAds: Boolean?,
)
