// Stand-in for BidMachine's IAB click handler interface (renamed clickhandlers.ClickHandler; not served).
package clickhandlers

import android.content.Context
import android.net.Uri
import app.media.util.ValueSetter

interface ClickHandler {
    fun canHandle(uri: Uri): Boolean
    fun handle(context: Context, uri: Uri, valueSetter: ValueSetter?)

    /** The R8 name callers use for [handle]. */
    fun open(context: Context, uri: Uri, valueSetter: ValueSetter?) = handle(context, uri, valueSetter)
}
