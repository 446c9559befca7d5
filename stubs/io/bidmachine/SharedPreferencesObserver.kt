// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import android.content.SharedPreferences

open class SharedPreferencesObserver {
    open fun onPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {}
}
