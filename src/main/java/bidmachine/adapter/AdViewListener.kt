/*
 * Connects render events from an AdView and an MraidView to the LoadCallback given at
 * construction. Most handlers cast that callback to AdCallbackWrapper and forward the event to it.
 * Load and render errors are first mapped to AdError2 and then go to onLoadFailed or onShowFailed.
 * Expiry goes to onExpired, and clicks and viewability go to the wrapper's AdProcessCallback
 * target. The URL handlers open the parsed URL through an IntentLauncher handler with a
 * DispatchCallback that answers the ClickCallback. Several overrides have empty bodies, so those
 * events are dropped.
 */
package bidmachine.adapter

import actions.ActionEvent
import android.content.Context
import click.ClickCallback
import util.DialogContextFinder
import app.media.util.AdRequestParams
import core.ClickEvent
import core.UrlUtils
import adparams.AdConfig
import adparams.ErrorInfo
import adparams.PrivacySheetParams
import iab.IabError
import io.bidmachine.AdProcessCallback
import io.bidmachine.iab.mraid.MraidView
import io.bidmachine.iab.mraid.c0_2
import io.bidmachine.l2_2
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.u1
import app.link.IntentLauncher
import mappers.ErrorMappers
import mediation.LoadCallback
import render.AdViewCallback
import result.AdError2
import result.LaunchCallback
import app.util4.Utils2
import wrappers.AdCallbackWrapper

class AdViewListener(
    callback: LoadCallback,
    mode: Int
) : c0_2, AdViewCallback<AdView> {

    /**
     * Every non-empty handler reaches the program through this field, and most of them cast it.
     * The callback must therefore be an AdCallbackWrapper whose target is an AdProcessCallback,
     * and also a u1 for the J calls, or those handlers throw ClassCastException.
     */
    val callback: LoadCallback

    init {
        // Every mode sets the listener up the same way.
        when (mode) {
            1 -> this.callback = callback
            else -> this.callback = callback
        }
    }

    override fun c(mraidView: MraidView) {
    }

    override fun onAdLoaded(adView: AdView) {
    }

    override fun onAdImpression(adView: AdView) {
    }

    override fun onAdShown(adView: AdView) {
    }

    /**
     * The ClickEvent is passed on as given, including when it is null.
     */
    override fun onAdClicked(adView: AdView, event: ClickEvent?) {
        ((callback as AdCallbackWrapper).target as AdProcessCallback).processClicked(event)
    }

    override fun onAdClosed(adView: AdView) {
    }

    override fun onAdExpired(adView: AdView) {
        (callback as AdCallbackWrapper).onExpired()
    }

    override fun onAdLoadFailed(adView: AdView, error: ErrorInfo) {
        // A load failure is mapped with AdError2.NoFill as the second argument. The render error
        // below uses InternalUnknownError instead and reports through onShowFailed.
        val adError = ErrorMappers.mapError(error, AdError2.NoFill)
        (callback as AdCallbackWrapper).onLoadFailed(adError)
    }

    override fun onAdRenderError(adView: AdView, error: ErrorInfo) {
        val adError = ErrorMappers.mapError(error, AdError2.InternalUnknownError)
        (callback as AdCallbackWrapper).onShowFailed(adError)
    }

    /**
     * The rendered AdView goes to J on the u1 cast, and p does the same with the MraidView.
     */
    override fun onAdRendered(adView: AdView) {
        (callback as u1).J(adView)
    }

    override fun onActionEvent(adView: AdView, actionEvent: ActionEvent, data: AdRequestParams?) {
        // The error is built only when data is present, as code 108 with data's message. When data
        // is null, the target receives a null error.
        val error = data?.let {
            AdError2(108, it.message)
        }
        ((callback as AdCallbackWrapper).target as AdProcessCallback)
            .onNetworkViewabilityEvent(actionEvent, error)
    }

    override fun onBrokenCreativeEvent(adView: AdView, brokenCreativeEvent: AdConfig) {
        // The broken-creative AdConfig is turned into a map by ErrorMappers.toMap before it is
        // forwarded.
        val map = ErrorMappers.toMap(brokenCreativeEvent)
        ((callback as AdCallbackWrapper).target as AdProcessCallback).onBrokenCreativeEvent(map)
    }

    override fun u(
        mraidView: MraidView,
        url: String,
        iabClickCallback: ClickCallback
    ) {
        // The click is reported before open is called, so it does not depend on how the handler
        // completes.
        callback.onAdClicked()
        val context: Context = mraidView.context
        // Flag 0 here and flag 1 in t lead to the same onHandled call in DispatchCallback.
        val dispatchCallback = DispatchCallback(iabClickCallback, 0)
        IntentLauncher.primaryHandler.open(context, UrlUtils.parse(url), dispatchCallback)
    }

    override fun t(
        mraidView: MraidView,
        url: String,
        iabClickCallback: ClickCallback
    ) {
        callback.onAdClicked()
        val context: Context = mraidView.context
        val dispatchCallback = DispatchCallback(iabClickCallback, 1)
        // This differs from u only in using secondaryHandler and flag 1.
        IntentLauncher.secondaryHandler.open(context, UrlUtils.parse(url), dispatchCallback)
    }

    override fun m(
        mraidView: MraidView,
        url: String,
        iabClickCallback: ClickCallback
    ) {
        // Unlike u and t, this does not call onAdClicked itself. It gives the callback and the
        // ClickCallback to LaunchCallback instead.
        val context: Context = mraidView.context
        IntentLauncher.launchUrl(context, url, LaunchCallback(callback, iabClickCallback))
    }

    override fun p(mraidView: MraidView) {
        (callback as u1).J(mraidView)
    }

    override fun h(mraidView: MraidView) {
        ((callback as AdCallbackWrapper).target as AdProcessCallback).processShown()
    }

    override fun x(
        mraidView: MraidView,
        iabError: IabError
    ) {
        // The IabError is converted with Utils2.toBMError and reported as a load failure. g does
        // the same conversion but reports a show failure.
        val error = Utils2.toBMError(iabError)
        (callback as AdCallbackWrapper).onLoadFailed(error)
    }

    override fun g(mraidView: MraidView, iabError: IabError) {
        val err = Utils2.toBMError(iabError)
        (callback as AdCallbackWrapper).onShowFailed(err)
    }

    override fun o(
        mraidView: MraidView,
        privacySheetParams: PrivacySheetParams
    ) {
        // The dialog-context lookup starts from mraidView.s() when that is non-null and from the
        // view's own context otherwise.
        val context: Context = DialogContextFinder.findDialogContext(
            mraidView.s() ?: mraidView.context,
            mraidView
        )
        l2_2.E(context, privacySheetParams)
    }

    /**
     * The IabError is ignored, and the event is reported only as expiry.
     */
    override fun k(
        mraidView: MraidView,
        iabError: IabError
    ) {
        (callback as AdCallbackWrapper).onExpired()
    }

    override fun v(mraidView: MraidView) {
    }

    override fun onPrivacySheetRequested(
        adView: AdView,
        privacySheetParams: PrivacySheetParams
    ) {
        // The AdView path starts the lookup from the view's context directly, with no s() step.
        val context: Context = DialogContextFinder.findDialogContext(adView.context, adView)
        l2_2.E(context, privacySheetParams)
    }

    override fun i(
        mraidView: MraidView,
        url: String
    ) {
    }
}
