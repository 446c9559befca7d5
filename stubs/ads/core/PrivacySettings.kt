// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package ads.core

import privacy.PublisherPrivacySettings

class PrivacySettings(
    val sessionId: String,
    val restrictionLevel: RestrictionLevel,
    val publisherSettings: PublisherPrivacySettings,
    val platformSettings: PlatformPrivacySettings,
    val regulations: List<PrivacyRegulation>,
    val filters: PrivacyRules,
    val dataRestrictions: Any,
    val sessionPrivacy: SessionPrivacy,
)
