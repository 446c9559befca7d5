// Stand-in for BidMachine rendering's url opener (renamed ui.UrlOpener): opens nothing from an ad on this machine.
package ui

import android.content.Context

object UrlOpener {
    @JvmStatic
    fun open(context: Context, url: String, callback: Any?) {}
}
