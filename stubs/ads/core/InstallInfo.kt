// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package ads.core

class InstallInfo(
    val referrerUrl: String? = null,
    val version: String? = null,
    val referrerClickSec: Long = 0L,
    val beginSec: Long = 0L,
    val referrerClickServerSec: Long = 0L,
    val beginServerSec: Long = 0L,
    val isGooglePlayInstant: Boolean? = null,
) {
    val installReferrer: String? get() = referrerUrl
    val installVersion: String? get() = version
    val referrerClickTimestampSeconds: Long? get() = referrerClickSec
    val installBeginTimestampSeconds: Long? get() = beginSec
    val referrerClickTimestampServerSeconds: Long? get() = referrerClickServerSec
    val installBeginTimestampServerSeconds: Long? get() = beginServerSec
    val googlePlayInstantParam: Boolean? get() = isGooglePlayInstant
}
