/*
 * Applies a value to a container chosen by type. Type 0 passes a String to BidMachine.applyConfig
 * with an AdRequestConfig and returns its result. Any other type writes an InstallInfo's fields
 * into a SharedPreferences editor and returns Unit. The casts throw ClassCastException when value
 * and container don't match the type, and nothing here calls apply or commit on the editor.
 */
package io.bidmachine

import android.content.SharedPreferences
import core.AdRequestConfig
import ads.core.InstallInfo
import prefs.PrefsWriter

class SharedPrefsWriter(
    val value: Any,
    val type: Int
) : Function1<Any, Any> {

    override fun invoke(container: Any): Any {
        return when (type) {
            0 -> BidMachine.applyConfig(
                value as String,
                container as AdRequestConfig
            )
            else -> with(container as SharedPreferences.Editor) {
                val c = value as InstallInfo
                PrefsWriter.putString(this, "install_referrer_url", c.referrerUrl)
                PrefsWriter.putString(this, "install_version", c.version)
                // The click and begin timestamps are stored as longs under separate client and
                // server keys, four in all.
                PrefsWriter.putLong(this, "install_referrer_click_sec", c.referrerClickSec)
                PrefsWriter.putLong(this, "install_begin_sec", c.beginSec)
                PrefsWriter.putLong(this, "install_referrer_click_server_sec", c.referrerClickServerSec)
                PrefsWriter.putLong(this, "install_begin_server_sec", c.beginServerSec)
                // Stored as 1/0; a missing value clears the key
                val bit: Int? = c.isGooglePlayInstant?.let { if (it) 1 else 0 }
                if (bit == null) {
                    remove("is_google_play_instant")
                } else {
                    putInt("is_google_play_instant", bit)
                }
                // The editor branch returns Unit, not the editor, so callers cannot chain from the
                // result.
                Unit
            }
        }
    }
}
