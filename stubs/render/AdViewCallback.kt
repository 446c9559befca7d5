// Stand-in for BidMachine rendering's ad-view listener (renamed render.AdViewCallback): what an AdView reports; no ad loads here.
package render

import actions.ActionEvent
import adparams.AdConfig
import adparams.ErrorInfo
import adparams.PrivacySheetParams
import app.media.util.AdRequestParams
import core.ClickEvent

interface AdViewCallback<T> {
    fun onAdLoaded(adView: T)
    fun onAdImpression(adView: T)
    fun onAdShown(adView: T)
    fun onAdClicked(adView: T, event: ClickEvent?)
    fun onAdClosed(adView: T)
    fun onAdExpired(adView: T)
    fun onAdLoadFailed(adView: T, error: ErrorInfo)
    fun onAdRenderError(adView: T, error: ErrorInfo)
    fun onAdRendered(adView: T)
    fun onActionEvent(adView: T, actionEvent: ActionEvent, data: AdRequestParams?)
    fun onBrokenCreativeEvent(adView: T, brokenCreativeEvent: AdConfig)
    fun onPrivacySheetRequested(adView: T, privacySheetParams: PrivacySheetParams)
}
