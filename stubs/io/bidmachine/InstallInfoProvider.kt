// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import ads.core.InstallInfo
import android.content.Context
import com.android.installreferrer.api.ReferrerDetails

class InstallInfoProvider {
    var installInfo: InstallInfo? = null

    fun toInstallInfo(details: ReferrerDetails): InstallInfo = InstallInfo(
        details.installReferrer,
        details.installVersion,
        details.referrerClickTimestampSeconds,
        details.installBeginTimestampSeconds,
        details.referrerClickTimestampServerSeconds,
        details.installBeginTimestampServerSeconds,
        details.googlePlayInstantParam,
    )

    companion object {
        @JvmStatic fun collectInstallInfo(provider: InstallInfoProvider, context: Context) {}
    }
}
