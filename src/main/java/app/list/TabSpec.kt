package app.list

import android.view.View
import com.factory.framework.base.BaseTabOptionFragment

/**
 * One tab of a BaseTabGroupActivity: its fragment class, the id of its tab view (-1 for none)
 * and whether its fragment is created at start ([eager]). [view] and [fragment] are filled in
 * by the host.
 */
class TabSpec @JvmOverloads constructor(
    @JvmField val fragmentClass: Class<out BaseTabOptionFragment>,
    @JvmField val viewId: Int,
    @JvmField val eager: Boolean = false,
) {
    @JvmField
    var view: View? = null

    @JvmField
    var fragment: BaseTabOptionFragment? = null
}
