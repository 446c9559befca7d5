// Stand-in for a BidMachine holder of an ad's privacy-sheet parameters: no ads here, so nothing asks for it.
package io.bidmachine

import adparams.PrivacySheetParams

open class PrivacySheetData(private val params: PrivacySheetParams) {
    open fun getPrivacySheetParams(): PrivacySheetParams = params
}
