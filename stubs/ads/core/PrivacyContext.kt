// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package ads.core

import privacy.PublisherPrivacySettings

class PrivacyContext {
    var publisherSettings: PublisherPrivacySettings = PublisherPrivacySettings(null, null, null, null, null, null, null, null)
    var platformStore: Lazy<Any?>? = null

    class PrivacyCheck(val kind: Int)

    companion object {
        @JvmField val privacyTypes: List<PrivacyCheck> = listOf(PrivacyCheck(0), PrivacyCheck(1), PrivacyCheck(2), PrivacyCheck(3))
    }
}
