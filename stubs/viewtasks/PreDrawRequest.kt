// Stand-in for the SDK tracker's log-message lambda (R8-renamed viewtasks.PreDrawRequest).
package viewtasks

import android.view.View

class PreDrawRequest(@JvmField val view: View, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "$kind: $view"
}
