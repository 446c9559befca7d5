// Stand-in for BidMachine's IAB store/web click handler (renamed clickhandlers.WebClickHandler; not served): it takes no uri, so the
// launcher's own fallbacks open every link.
package clickhandlers

import android.content.Context
import android.net.Uri
import app.media.util.ValueSetter

open class WebClickHandler(@JvmField val callback: Any? = null, @JvmField val executorHolder: Any? = null) : ClickHandler {
    override fun canHandle(uri: Uri): Boolean = false
    override fun handle(context: Context, uri: Uri, valueSetter: ValueSetter?) {}
}
