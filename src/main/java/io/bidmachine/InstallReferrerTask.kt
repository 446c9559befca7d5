/*
 * Reads install referrer details from the InstallReferrerClient held by the InstallRefInfo behind
 * callback.target, stores them when they carry data, and then ends the client connection. The
 * referrer is read only when currentClientType is 0; for any other value, the task only ends the
 * connection.
 */
package io.bidmachine

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import handler.ConfigInitCallback
import install.InstallRefInfo
import app.media.util.CacheParamsFormatter
import ads.core.SafeRunnable
import app.util2.CommonUtils
import logging.Logger2

class InstallReferrerTask(
    val callback: ConfigInitCallback,
    val currentClientType: Int,
) : SafeRunnable {

    /**
     * callback.target must be an InstallRefInfo whose provider, referrer client and context have
     * the cast types.
     */
    override fun onRun() {
        val installState = callback.target as InstallRefInfo
        val installProvider = installState.installInfoProvider as InstallInfoProvider
        val client = installState.referrerClient as InstallReferrerClient

        if (currentClientType == 0) {
            try {
                val installInfo = installProvider.toInstallInfo(client.installReferrer)
                // Only install info carrying at least one value is stored
                if (installInfo.installReferrer != null ||
                    installInfo.installVersion != null ||
                    (installInfo.referrerClickTimestampSeconds != null && installInfo.referrerClickTimestampSeconds != 0L) ||
                    (installInfo.installBeginTimestampSeconds != null && installInfo.installBeginTimestampSeconds != 0L) ||
                    (installInfo.referrerClickTimestampServerSeconds != null && installInfo.referrerClickTimestampServerSeconds != 0L) ||
                    (installInfo.installBeginTimestampServerSeconds != null && installInfo.installBeginTimestampServerSeconds != 0L) ||
                    installInfo.googlePlayInstantParam != null
                ) {
                    installProvider.installInfo = installInfo
                    CacheParamsFormatter.edit(
                        CommonUtils.getPrefs(installState.context as Context),
                        SharedPrefsWriter(installInfo, 1)
                    )
                }
            } catch (e: Throwable) {
                // Read and store failures are logged and swallowed, so the connection is still
                // ended below.
                Logger2.error(e)
            }
        }

        client.endConnection()
    }
}
