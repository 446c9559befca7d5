package app.list

import android.view.View
import com.factory.framework.base.BaseTabGroupActivity

/** Kind 0: a tab view of [host] was clicked; its tab becomes the current one. */
class PhaseController(private val host: BaseTabGroupActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val tabs = host.tabInfos
        for (i in 0 until tabs.size()) {
            val spec = tabs.get(i) as TabSpec? ?: continue
            if (spec.view === view) {
                host.ensureTabCreated(i)
                spec.fragment?.let { host.switchFragment(it) }
                return
            }
        }
    }
}
