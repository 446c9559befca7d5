// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import ads.core.PlatformPrivacySettings
import ads.core.PrivacyRules
import privacy.PublisherPrivacySettings

class DataRestrictionsImpl(
    val filters: PrivacyRules,
    val publisherSettings: PublisherPrivacySettings,
    val platformSettings: PlatformPrivacySettings,
)
