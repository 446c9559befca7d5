package tabs

import androidx.fragment.app.Fragment

/** One page of a scroll-tab host: its title and fragment class. */
class TabInfo(@JvmField val title: String, @JvmField val fragmentClass: Class<out Fragment>)
