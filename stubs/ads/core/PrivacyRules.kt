// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package ads.core

data class PrivacyRules(
    val sensitiveId: FilterMode = FilterMode.SUPPRESS,
    val network: FilterMode = FilterMode.SUPPRESS,
    val preciseLocation: FilterMode = FilterMode.SUPPRESS,
    val deviceFingerprint: FilterMode = FilterMode.SUPPRESS,
    val demographics: FilterMode = FilterMode.SUPPRESS,
)
