// Stand-in for an R8 class merged into io.bidmachine (n2_2): here Google measurement's TCF preference
// listener; it listens to nothing.
package io.bidmachine

import android.content.SharedPreferences

open class n2_2(@JvmField val owner: Any?, @JvmField val kind: Int) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {}
}
