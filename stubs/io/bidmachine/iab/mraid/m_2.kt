// Stand-in for an obfuscated BidMachine MRAID interstitial (io.bidmachine.iab.mraid.m_2): never shows.
package io.bidmachine.iab.mraid

import adparams.PrivacySheetParams
import click.ClickCallback
import iab.IabError
import java.util.concurrent.atomic.AtomicBoolean

open class m_2 {
    /** The interstitial's id and its loaded view (none here). */
    @JvmField var a: String? = null
    @JvmField var e: MraidView? = null
    /** The listener the interstitial's view reports to; the view never loads here, so it hears nothing. */
    @JvmField val d: c0_2 = object : c0_2 {}
    @JvmField val b = AtomicBoolean(false)
    @JvmField val c = AtomicBoolean(false)
    @JvmField var f: Listener? = null
    @JvmField var g = false
    @JvmField var h = false
    @JvmField var i = false
    @JvmField var j = false

    open fun c(error: IabError?) {}
    open fun d() {}

    interface Listener {
        fun h(holder: m_2, s: String?, clickCallback: ClickCallback?) {}
        fun j(holder: m_2) {}
        fun l(holder: m_2, value: String?, clickCallback: ClickCallback?) {}
        fun m(holder: m_2) {}
        fun o(holder: m_2, error: IabError?) {}
        fun p(holder: m_2) {}
        fun q(holder: m_2, error: IabError?) {}
        fun r(holder: m_2, s: String?, clickCallback: ClickCallback?) {}
        fun t(holder: m_2, url: String?) {}
        fun u(holder: m_2, params: PrivacySheetParams) {}
    }

    companion object {
        @JvmStatic
        fun b(holder: m_2) {}
    }
}
