// Stand-in for an obfuscated BidMachine MRAID view listener (io.bidmachine.iab.mraid.c0_2): no MRAID here.
package io.bidmachine.iab.mraid

import adparams.PrivacySheetParams
import click.ClickCallback
import iab.IabError

interface c0_2 {
    fun c(view: MraidView?) {}
    fun g(mraidView: MraidView?, iabError: IabError?) {}
    fun h(mraidView: MraidView?) {}
    fun i(view: MraidView?, url: String?) {}
    fun k(mraidView: MraidView?, iabError: IabError?) {}
    fun m(mraidView: MraidView?, value: String?, clickCallback: ClickCallback?) {}
    fun o(mraidView: MraidView?, params: PrivacySheetParams) {}
    fun p(mraidView: MraidView?) {}
    fun t(mraidView: MraidView?, s: String?, clickCallback: ClickCallback?) {}
    fun u(mraidView: MraidView?, s: String?, clickCallback: ClickCallback?) {}
    fun v(mraidView: MraidView?) {}
    fun x(mraidView: MraidView?, iabError: IabError?) {}
}
