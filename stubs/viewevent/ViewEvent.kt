// Stand-in for the SDK's tracked-view event (R8-renamed viewevent.ViewEvent).
package viewevent

import android.view.View

class ViewEvent(@JvmField val view: View, @JvmField val kind: Int)
