// Stand-in for BidMachine's IAB intent click handler (renamed clickhandlers.IntentClickHandler; not served): it takes no uri, so the
// launcher's own fallbacks open every link.
package clickhandlers

import android.content.Context
import android.net.Uri
import app.media.util.ValueSetter

open class IntentClickHandler(@JvmField val callback: Any?, @JvmField val formatter: Any?) : ClickHandler {
    override fun canHandle(uri: Uri): Boolean = false
    override fun handle(context: Context, uri: Uri, valueSetter: ValueSetter?) {}
}
